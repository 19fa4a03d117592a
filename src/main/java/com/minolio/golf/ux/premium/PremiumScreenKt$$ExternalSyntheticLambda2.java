/*
 * Restart lambda for the premium screen composables. It keeps a PremiumUiState and the changed
 * flags of the original call, and invoke reruns the composable that classId picks, using the
 * current composer.
 */
package com.minolio.golf.ux.premium;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PremiumScreenKt$$ExternalSyntheticLambda2 implements Function2 {
   // Selects which composable this lambda restarts.
   public final int classId;
   public final PremiumUiState state;
   /**
    * Flags from the call being restarted.
    */
   public final int changed;

   /**
    * classId comes last here but is stored first. Callers must pass the state, then the flags,
    * then the id.
    */
   public PremiumScreenKt$$ExternalSyntheticLambda2(PremiumUiState state, int changed, int classId) {
      this.classId = classId;
      this.state = state;
      this.changed = changed;
   }

   public final Object invoke(Object o, Object o1) {
      int kind = this.classId;
      // The incoming int is unboxed and discarded; the stored flags are used instead.
      ComposerImpl composer = (ComposerImpl)o;
      ((Integer)o1).intValue();
      int changed;
      int flags;
      PremiumUiState state;
      // 0 restarts PremiumScreenContent; 1, 2 and any other id all restart SelectYourPlan with
      // the same state.
      switch (kind) {
         case 0:
            changed = this.changed;
            state = this.state;
            // OR-ing 1 sets the forced bit so the composable reruns rather than skips, and
            // updateChangedFlags adapts the result for a restart. Stored flags of 4 become 5
            // before adjustment.
            flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            PremiumScreenKt.PremiumScreenContent(state, composer, flags);
            break;
         case 1:
            changed = this.changed;
            state = this.state;
            flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            PremiumScreenKt.SelectYourPlan(state, composer, flags);
            break;
         case 2:
         default:
            changed = this.changed;
            state = this.state;
            flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            PremiumScreenKt.SelectYourPlan(state, composer, flags);
      }

      return Unit.INSTANCE;
   }
}
