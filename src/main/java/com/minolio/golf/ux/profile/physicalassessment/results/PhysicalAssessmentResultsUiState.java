package com.minolio.golf.ux.profile.physicalassessment.results;

import coil.compose.UtilsKt$$ExternalSyntheticLambda0;

import io.ktor.client.HttpClientConfig$$ExternalSyntheticLambda0;

import kotlinx.coroutines.flow.ReadonlyStateFlow;

public final class PhysicalAssessmentResultsUiState {
    public final ReadonlyStateFlow physicalAssessmentFlow;
    public final HttpClientConfig$$ExternalSyntheticLambda0 onGroupClick;
    public final UtilsKt$$ExternalSyntheticLambda0 onRecommendationClick;

    public PhysicalAssessmentResultsUiState(final ReadonlyStateFlow physicalAssessmentFlow, HttpClientConfig$$ExternalSyntheticLambda0 onGroupClick, UtilsKt$$ExternalSyntheticLambda0 onRecommendationClick) {
        this.physicalAssessmentFlow = physicalAssessmentFlow;
        this.onGroupClick = onGroupClick;
        this.onRecommendationClick = onRecommendationClick;
    }

    /**
     * Equality compares all three fields by their own equals. Every field is dereferenced, so none
     * may be null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhysicalAssessmentResultsUiState)) {
            return false;
        }
        final PhysicalAssessmentResultsUiState physicalAssessmentResultsUiState = (PhysicalAssessmentResultsUiState) obj;
        return this.physicalAssessmentFlow.equals(physicalAssessmentResultsUiState.physicalAssessmentFlow) && this.onGroupClick.equals(physicalAssessmentResultsUiState.onGroupClick) && this.onRecommendationClick.equals(physicalAssessmentResultsUiState.onRecommendationClick);
    }

    @Override
    public final int hashCode() {
        // Computes (flow * 31 + group) * 31 + recommendation. For example, with hashes 1, 2 and 3
        // this gives (31 + 2) * 31 + 3 = 1026.
        return this.onRecommendationClick.hashCode() + ((this.onGroupClick.hashCode() + (this.physicalAssessmentFlow.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PhysicalAssessmentResultsUiState(physicalAssessmentFlow=" + this.physicalAssessmentFlow + ", onGroupClick=" + this.onGroupClick + ", onRecommendationClick=" + this.onRecommendationClick + ")";
    }
}
