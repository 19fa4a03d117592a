/*
 * Supplies two composable slots of the training screen from one function type. classId 0 draws a
 * floating action button whose click runs the state's onNewClick handler, and any other value
 * draws TrainingContent for the same state. Each branch first checks whether Compose allows it to
 * skip, and otherwise emits its UI from the captured TrainingUiState.
 */
package com.minolio.golf.ux.training;

import com.minolio.golf.ui.compose.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TrainingScreenKt$TrainingScreen$2 implements Function2 {
   // 0: floating action button, otherwise: screen content
   public final int classId;
   public final TrainingUiState $uiState;

   public TrainingScreenKt$TrainingScreen$2(TrainingUiState uiState, int classId) {
      this.classId = classId;
      this.$uiState = uiState;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      switch (this.classId) {
         case 0: {
            ComposerImpl composer = (ComposerImpl)composerObject;
            // The whole group is skipped only when the low two bits of changed equal 2 and the
            // composer is skipping; for example, changed 6 gives 6 & 3 = 2.
            if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // This keyed replace group scopes the remembered slot below, so it must stay paired
               // with endReplaceGroup.
               composer.startReplaceGroup(-1823352450);
               TrainingUiState uiState = this.$uiState;
               boolean changedInstance = composer.changedInstance(uiState);
               // keep the click handler across recompositions unless the state changed
               Object remembered = composer.rememberedValue();
               // On a first composition the slot holds the empty marker, so the handler is read
               // and stored; later passes reuse it unless the state instance differs.
               if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                  remembered = uiState.getOnNewClick();
                  composer.updateRememberedValue(remembered);
               }
               Function0 onClick = (Function0)remembered;
               composer.endReplaceGroup();
               // Passes the remembered handler as onClick and
               // ComposableSingletons$TrainingScreenKt.lambda_1 as the button content, leaving the
               // null and 0L arguments to the callee.
               FloatingActionButtonKt.FloatingActionButton_X_z6DiA(onClick, null, null, 0L, 0L, null, null, ComposableSingletons$TrainingScreenKt.lambda_1, composer, 12582912);
            }
            return Unit.INSTANCE;
         }
         default: {
            ComposerImpl composer = (ComposerImpl)composerObject;
            if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Passing 0 as the changed flags leaves TrainingContent to check uiState itself.
               TrainingContentKt.TrainingContent(this.$uiState, composer, 0);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
