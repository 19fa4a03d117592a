/*
 * Keeps the arguments of one WelcomeVideo call so that Compose can rerun it when its scope is
 * invalidated. invoke replays them with whatever composer it is handed.
 */
package com.minolio.golf.ux.auth.createaccountwelcome;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts the WelcomeVideo composable with its captured arguments.
public final class CreateAccountWelcomeScreenKt$$ExternalSyntheticLambda4 implements Function2 {
   public final Function0 onClick;
   public final Modifier modifier;
   public final float firstDp;
   public final float secondDp;
   /**
    * Changed flags from the original call. They are reused on every restart.
    */
   public final int changed;

   public CreateAccountWelcomeScreenKt$$ExternalSyntheticLambda4(Function0 onClick, Modifier modifier, float firstDp, float secondDp, int changed) {
      this.onClick = onClick;
      this.modifier = modifier;
      this.firstDp = firstDp;
      this.secondDp = secondDp;
      this.changed = changed;
   }

   public final Object invoke(Object o, Object o1) {
      // The second argument is unboxed and dropped; the stored flags drive the restart instead.
      ComposerImpl composer = (ComposerImpl)o;
      ((Integer)o1).intValue();
      // Setting bit 0 marks the rerun as forced, so WelcomeVideo recomposes instead of skipping.
      // updateChangedFlags then adjusts the flags for a restarted call.
      int changed = this.changed | 1;
      Function0 onClick = this.onClick;
      Modifier modifier = this.modifier;
      float firstDp = this.firstDp;
      float secondDp = this.secondDp;
      changed = RecomposeScopeImplKt.updateChangedFlags(changed);
      CreateAccountWelcomeScreenKt.WelcomeVideo_942rkJo(onClick, modifier, firstDp, secondDp, composer, changed);
      return Unit.INSTANCE;
   }
}
