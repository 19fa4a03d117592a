/*
 * Holds the welcome screen's two click callbacks with value semantics: equality, hash and text all
 * come from the callbacks themselves.
 */
package com.minolio.golf.ux.auth.createaccountwelcome;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateAccountWelcomeUiState {
   public final Function0<Unit> onVideoClick;
   public final Function0<Unit> onNextClick;

   public CreateAccountWelcomeUiState(Function0<Unit> onVideoClick, Function0<Unit> onNextClick) {
      this.onVideoClick = onVideoClick;
      this.onNextClick = onNextClick;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreateAccountWelcomeUiState)) {
         return false;
      } else {
         // Each callback's own equals decides. For plain lambda objects that is identity, so two
         // states built from separately created lambdas differ.
         return this.onVideoClick.equals(((CreateAccountWelcomeUiState)other).onVideoClick) && this.onNextClick.equals(((CreateAccountWelcomeUiState)other).onNextClick);
      }
   }

   public final int hashCode() {
      int result = this.onVideoClick.hashCode();
      // Combines the two hashes in field order, for example 3 and 5 give 3 * 31 + 5 = 98.
      return result * 31 + this.onNextClick.hashCode();
   }

   public final String toString() {
      return "CreateAccountWelcomeUiState(onVideoClick=" + this.onVideoClick + ", onNextClick=" + this.onNextClick + ")";
   }
}
