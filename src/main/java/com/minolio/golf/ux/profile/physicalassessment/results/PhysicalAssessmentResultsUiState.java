/*
 * Value holder for the assessment results screen, made of a read-only flow of the assessment plus
 * callbacks for tapping a group or a recommendation. equals, hashCode and toString are written out
 * by hand over all three fields, in data-class style.
 */
package com.minolio.golf.ux.profile.physicalassessment.results;

import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroup;
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupRecommendation;
import com.minolio.shared.golf.domain.PhysicalAssessment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public final class PhysicalAssessmentResultsUiState {
    public final StateFlow<PhysicalAssessment> physicalAssessmentFlow;
    public final Function1<PhysicalAssessmentGroup, Unit> onGroupClick;
    public final Function1<PhysicalAssessmentGroupRecommendation, Unit> onRecommendationClick;

    /**
     * The constructor makes no null checks, yet equals and hashCode dereference every field, so
     * each argument must be non-null.
     */
    public PhysicalAssessmentResultsUiState(final StateFlow<PhysicalAssessment> physicalAssessmentFlow, Function1<PhysicalAssessmentGroup, Unit> onGroupClick, Function1<PhysicalAssessmentGroupRecommendation, Unit> onRecommendationClick) {
        this.physicalAssessmentFlow = physicalAssessmentFlow;
        this.onGroupClick = onGroupClick;
        this.onRecommendationClick = onRecommendationClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhysicalAssessmentResultsUiState)) {
            return false;
        }
        final PhysicalAssessmentResultsUiState physicalAssessmentResultsUiState = (PhysicalAssessmentResultsUiState) obj;
        // The flow is compared with its own equals rather than by reading its current value.
        return this.physicalAssessmentFlow.equals(physicalAssessmentResultsUiState.physicalAssessmentFlow) && this.onGroupClick.equals(physicalAssessmentResultsUiState.onGroupClick) && this.onRecommendationClick.equals(physicalAssessmentResultsUiState.onRecommendationClick);
    }

    @Override
    public final int hashCode() {
        // Folds the hashes with multiplier 31, as h = (flow * 31 + group) * 31 + recommendation;
        // for hashes 1, 2 and 3 this gives (31 + 2) * 31 + 3 = 1026. It agrees with equals because
        // both use the same three fields.
        return this.onRecommendationClick.hashCode() + ((this.onGroupClick.hashCode() + (this.physicalAssessmentFlow.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PhysicalAssessmentResultsUiState(physicalAssessmentFlow=" + this.physicalAssessmentFlow + ", onGroupClick=" + this.onGroupClick + ", onRecommendationClick=" + this.onRecommendationClick + ")";
    }
}
