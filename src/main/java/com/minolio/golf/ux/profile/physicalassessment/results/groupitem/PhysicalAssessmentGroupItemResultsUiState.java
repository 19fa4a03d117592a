/*
 * Wraps a read-only flow of group-item result data, with equality, hashing and printing all
 * delegated to that single field.
 */
package com.minolio.golf.ux.profile.physicalassessment.results.groupitem;

import kotlinx.coroutines.flow.StateFlow;

public final class PhysicalAssessmentGroupItemResultsUiState {
    public final StateFlow<PhysicalAssessmentGroupItemResultsUiData> physicalAssessmentGroupItemResultsUiDataFlow;

    public PhysicalAssessmentGroupItemResultsUiState(final StateFlow<PhysicalAssessmentGroupItemResultsUiData> physicalAssessmentGroupItemResultsUiDataFlow) {
        this.physicalAssessmentGroupItemResultsUiDataFlow = physicalAssessmentGroupItemResultsUiDataFlow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhysicalAssessmentGroupItemResultsUiState)) {
            return false;
        }
        // Equality rests on the wrapped flow's equals alone, and the flow's current value is not
        // read.
        return this.physicalAssessmentGroupItemResultsUiDataFlow.equals(((PhysicalAssessmentGroupItemResultsUiState) obj).physicalAssessmentGroupItemResultsUiDataFlow);
    }

    @Override
    public final int hashCode() {
        // Returning the flow's own hash keeps hashCode consistent with equals, which compares that
        // same single field.
        return this.physicalAssessmentGroupItemResultsUiDataFlow.hashCode();
    }

    @Override
    public final String toString() {
        return "PhysicalAssessmentGroupItemResultsUiState(physicalAssessmentGroupItemResultsUiDataFlow=" + this.physicalAssessmentGroupItemResultsUiDataFlow + ")";
    }
}
