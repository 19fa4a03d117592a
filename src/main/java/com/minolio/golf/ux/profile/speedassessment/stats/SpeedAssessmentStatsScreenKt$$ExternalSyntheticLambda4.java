/*
 * Callback that, given a ComposerImpl, calls
 * SpeedAssessmentResultScreenKt.SpeedAssessmentClubStats with the captured StateFlow and changed
 * flags, then returns Unit.
 */
package com.minolio.golf.ux.profile.speedassessment.stats;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class SpeedAssessmentStatsScreenKt$$ExternalSyntheticLambda4 implements Function2 {
    public final int $r8$classId;
    public final StateFlow f$0;
    public final int f$1;

    public SpeedAssessmentStatsScreenKt$$ExternalSyntheticLambda4(StateFlow flow, int changed, int classId) {
        this.$r8$classId = classId;
        this.f$0 = flow;
        this.f$1 = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed through Number.intValue and then discarded; only the
        // composer is used.
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        // Both branches make the same call, so the value of $r8$classId does not change the
        // outcome.
        switch (this.$r8$classId) {
            case 0:
                StateFlow statsFlow = this.f$0;
                int i = this.f$1;
                // f$1 gets its lowest bit set before updateChangedFlags, so with f$1 = 6 the call
                // receives updateChangedFlags(7).
                SpeedAssessmentResultScreenKt.SpeedAssessmentClubStats(statsFlow, composerImpl, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                StateFlow statsFlow2 = this.f$0;
                int i2 = this.f$1;
                SpeedAssessmentResultScreenKt.SpeedAssessmentClubStats(statsFlow2, composerImpl, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
