/*
 * A no-argument callback that pops the top entry off the captured NavHostController's back stack.
 * Both classId branches behave the same.
 */
package com.minolio.golf.ux.training.trainingdetails;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainingDetailsScreenKt$$ExternalSyntheticLambda0 implements Function0 {
   public final int classId;
   public final NavHostController navController;

   public TrainingDetailsScreenKt$$ExternalSyntheticLambda0(NavHostController navController, int classId) {
      this.classId = classId;
      this.navController = navController;
   }

   @Override
   public final Object invoke() {
      switch (this.classId) {
         case 0:
            // popBackStack reports whether an entry was removed; the result is dropped, so on an
            // empty back stack the call has no effect.
            this.navController.popBackStack();
            return Unit.INSTANCE;
         default:
            this.navController.popBackStack();
            return Unit.INSTANCE;
      }
   }
}
