/*
 * Immutable holder of two StateFlows and a callback that takes a NavigationRoute. Equality,
 * hashing and text output cover all three fields and defer to each field's own equals, hashCode
 * and toString.
 */
package com.minolio.golf.ux.profile.speedassessment.stats;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.dalrevio.android.commons.ui.navigation.NavigationRoute;

import kotlinx.coroutines.flow.StateFlow;

public final class SpeedAssessmentStatsUiState {

    public final StateFlow<Boolean> isPremiumUserFlow;

    public final Function1<NavigationRoute, Unit> onDoThisLaterClick;

    public final StateFlow<SpeedAssessmentDisplayData> speedAssessmentDisplayDataFlow;

    /**
     * No argument is null-checked. A null field lets construction succeed, but calling equals or
     * hashCode on this state then throws NullPointerException, while toString prints null.
     */
    public SpeedAssessmentStatsUiState(StateFlow<Boolean> isPremiumUserFlow, StateFlow<SpeedAssessmentDisplayData> speedAssessmentDisplayDataFlow, Function1<NavigationRoute, Unit> onDoThisLaterClick) {
        this.isPremiumUserFlow = isPremiumUserFlow;
        this.speedAssessmentDisplayDataFlow = speedAssessmentDisplayDataFlow;
        this.onDoThisLaterClick = onDoThisLaterClick;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeedAssessmentStatsUiState)) {
            return false;
        }
        SpeedAssessmentStatsUiState speedAssessmentStatsUiState = (SpeedAssessmentStatsUiState) obj;
        // Checks run in field order and stop at the first mismatch.
        return this.isPremiumUserFlow.equals(speedAssessmentStatsUiState.isPremiumUserFlow) && this.speedAssessmentDisplayDataFlow.equals(speedAssessmentStatsUiState.speedAssessmentDisplayDataFlow) && this.onDoThisLaterClick.equals(speedAssessmentStatsUiState.onDoThisLaterClick);
    }

    public final int hashCode() {
        // The hash is (premium*31 + display data)*31 + callback. With field hashes 1, 2 and 3 that
        // is (31 + 2)*31 + 3 = 1026, and int overflow wraps.
        return this.onDoThisLaterClick.hashCode() + ((this.speedAssessmentDisplayDataFlow.hashCode() + (this.isPremiumUserFlow.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "SpeedAssessmentStatsUiState(isPremiumUserFlow=" + this.isPremiumUserFlow + ", speedAssessmentDisplayDataFlow=" + this.speedAssessmentDisplayDataFlow + ", onDoThisLaterClick=" + this.onDoThisLaterClick + ')';
    }
}
