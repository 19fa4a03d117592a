/*
 * Wraps a call to SpeedAndDistanceStatsScreenContent as a function of a composer and a changed
 * value, so the Compose runtime can run that content again with the same captured data. Both
 * branches of invoke make the same call, so classId does not change the result.
 */
package com.minolio.golf.ux.stats.speedanddistancestats;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.minolio.shared.golf.domain.SpeedAndDistanceStatsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpeedAndDistanceStatsScreenKt$$ExternalSyntheticLambda2 implements Function2 {
   public final int classId;
   public final SpeedAndDistanceStatsData data;
   /**
    * Flags captured from the original call; they are used in place of the changed argument, which
    * invoke does not read.
    */
   public final int changedFlags;

   public SpeedAndDistanceStatsScreenKt$$ExternalSyntheticLambda2(SpeedAndDistanceStatsData data, int changedFlags, int classId) {
      this.classId = classId;
      this.data = data;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.classId) {
         case 0:
            // ORing in 1 sets bit 0 of the stored flags before updateChangedFlags adjusts them,
            // which Compose reads as a request to force this re-run.
            SpeedAndDistanceStatsScreenKt.SpeedAndDistanceStatsScreenContent(this.data, (ComposerImpl)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         default:
            SpeedAndDistanceStatsScreenKt.SpeedAndDistanceStatsScreenContent(this.data, (ComposerImpl)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
      }
   }
}
