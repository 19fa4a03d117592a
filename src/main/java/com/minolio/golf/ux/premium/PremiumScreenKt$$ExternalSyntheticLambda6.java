/*
 * Restart lambda shared by five premium-area composables that take only changed flags. invoke
 * picks one by classId and reruns it with the current composer and the stored flags, forced with
 * bit 0.
 */
package com.minolio.golf.ux.premium;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.core.util.DebugUtils;

import coil.util.DrawableUtils;

import com.minolio.golf.ui.compose.dialog.AchievementDialogUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.PremiumPlanCardKt;

public final class PremiumScreenKt$$ExternalSyntheticLambda6 implements Function2 {
   // Selects which composable this lambda restarts.
   public final int classId;
   /**
    * Flags from the call being restarted.
    */
   public final int changed;

   /**
    * Used for the cards that take no state argument.
    */
   public PremiumScreenKt$$ExternalSyntheticLambda6(int changed, int classId) {
      this.classId = classId;
      this.changed = changed;
   }

   // The dialog state is not captured; the dialog composables are restarted with null.
   public PremiumScreenKt$$ExternalSyntheticLambda6(AchievementDialogUiState state, int changed, int classId) {
      this.classId = classId;
      this.changed = changed;
   }

   public final Object invoke(Object o, Object o1) {
      int kind = this.classId;
      ComposerImpl composer = (ComposerImpl)o;
      ((Integer)o1).intValue();
      int flags;
      // 0 reruns PremiumDetailsCard, 1 AchievementDialog, 2 AchievementDialogContent, and 3
      // RecommendedProtocolsCard. The cards take flags before the composer, the dialogs after.
      switch (kind) {
         case 0:
            // Each case computes its own flags the same way: set bit 0 so the rerun is forced,
            // then let updateChangedFlags adjust them. Stored 6 becomes 7 before adjustment.
            flags = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
            DrawableUtils.PremiumDetailsCard(flags, composer);
            break;
         case 1:
            flags = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
            PremiumPlanCardKt.AchievementDialog(null, composer, flags);
            break;
         case 2:
            flags = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
            PremiumPlanCardKt.AchievementDialogContent(null, composer, flags);
            break;
         case 3:
            flags = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
            DebugUtils.RecommendedProtocolsCard(flags, composer);
            break;
         // Any id outside 0 to 3, negatives included, reruns ForceBoardProIntroContent.
         default:
            flags = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
            PremiumPlanCardKt.ForceBoardProIntroContent(flags, composer);
      }

      return Unit.INSTANCE;
   }
}
