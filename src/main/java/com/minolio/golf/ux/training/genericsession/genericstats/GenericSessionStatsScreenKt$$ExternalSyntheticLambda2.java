/*
 * Runs one of two composables again for a captured GenericSessionStatsDisplayData when called with
 * a composer: classId 0 calls GenericSessionStatsContent, and any other value calls StatsSummary.
 * The changed argument is not read; both branches build their flags from the stored changedFlags
 * with bit 0 set.
 */
package com.minolio.golf.ux.training.genericsession.genericstats;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GenericSessionStatsScreenKt$$ExternalSyntheticLambda2 implements Function2 {
   // 0: stats content, otherwise: stats summary
   public final int classId;
   public final GenericSessionStatsDisplayData data;
   /**
    * Flags from the original call, reused each time this function runs again.
    */
   public final int changedFlags;

   public GenericSessionStatsScreenKt$$ExternalSyntheticLambda2(GenericSessionStatsDisplayData data, int changedFlags, int classId) {
      this.classId = classId;
      this.data = data;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.classId) {
         case 0:
            // The null second argument together with the trailing 2 makes
            // GenericSessionStatsContent use its default for that parameter.
            GenericSessionStatsScreenKt.GenericSessionStatsContent(this.data, null, (ComposerImpl)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 2);
            return Unit.INSTANCE;
         default:
            // StatsSummary takes no defaults mask, unlike the call above.
            GenericSessionStatsScreenKt.StatsSummary(this.data, (ComposerImpl)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
      }
   }
}
