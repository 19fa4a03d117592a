package com.minolio.golf.ux.profile.speedassessment.stats;

import coil.decode.BitmapFactoryDecoder$$ExternalSyntheticLambda2;

import kotlinx.coroutines.flow.ReadonlyStateFlow;

/**
 * Stats screen state: two flows plus the "do this later" click handler. Every field must be
 * non-null, because equals and hashCode dereference each one.
 */
public final class SpeedAssessmentStatsUiState {

    public final ReadonlyStateFlow isPremiumUserFlow;

    public final BitmapFactoryDecoder$$ExternalSyntheticLambda2 onDoThisLaterClick;

    public final ReadonlyStateFlow speedAssessmentDisplayDataFlow;

    public SpeedAssessmentStatsUiState(ReadonlyStateFlow isPremiumUserFlow, ReadonlyStateFlow speedAssessmentDisplayDataFlow, BitmapFactoryDecoder$$ExternalSyntheticLambda2 onDoThisLaterClick) {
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
        return this.isPremiumUserFlow.equals(speedAssessmentStatsUiState.isPremiumUserFlow) && this.speedAssessmentDisplayDataFlow.equals(speedAssessmentStatsUiState.speedAssessmentDisplayDataFlow) && this.onDoThisLaterClick.equals(speedAssessmentStatsUiState.onDoThisLaterClick);
    }

    public final int hashCode() {
        // Fields fold in constructor order, not declaration order: (premium*31 + displayData)*31 +
        // click. Hashes 1, 2, 3 give 1026.
        return this.onDoThisLaterClick.hashCode() + ((this.speedAssessmentDisplayDataFlow.hashCode() + (this.isPremiumUserFlow.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "SpeedAssessmentStatsUiState(isPremiumUserFlow=" + this.isPremiumUserFlow + ", speedAssessmentDisplayDataFlow=" + this.speedAssessmentDisplayDataFlow + ", onDoThisLaterClick=" + this.onDoThisLaterClick + ')';
    }
}
