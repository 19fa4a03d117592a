/*
 * Holds what the speed-assessment screen reads: a flow of the user's first name, a flow of the
 * premium flag, and the two navigation actions behind its start and later buttons. Equality,
 * hashing and the string form include all four fields.
 */
package com.minolio.golf.ux.profile.speedassessment;

import com.minolio.shared.golf.inline.FirstName;

import kotlinx.coroutines.flow.StateFlow;

public final class SpeedAssessmentUiState {
    public final SpeedAssessmentNavigationAction onDoThisLaterClick;
    public final SpeedAssessmentNavigationAction onStartClick;
    public final StateFlow<Boolean> premiumFlow;
    public final StateFlow<FirstName> userFirstNameFlow;

    /**
     * The third argument becomes onStartClick and the fourth becomes onDoThisLaterClick, the
     * reverse of their field order.
     */
    public SpeedAssessmentUiState(StateFlow<FirstName> readonlyStateFlow, StateFlow<Boolean> readonlyStateFlow2, SpeedAssessmentNavigationAction speedAssessmentNavigationAction, SpeedAssessmentNavigationAction speedAssessmentNavigationAction2) {
        this.userFirstNameFlow = readonlyStateFlow;
        this.premiumFlow = readonlyStateFlow2;
        this.onStartClick = speedAssessmentNavigationAction;
        this.onDoThisLaterClick = speedAssessmentNavigationAction2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeedAssessmentUiState)) {
            return false;
        }
        SpeedAssessmentUiState speedAssessmentUiState = (SpeedAssessmentUiState) obj;
        // SpeedAssessmentNavigationAction does not override equals, so the two actions compare by
        // identity. Two states built with separately created actions are therefore never equal.
        return this.userFirstNameFlow.equals(speedAssessmentUiState.userFirstNameFlow) && this.premiumFlow.equals(speedAssessmentUiState.premiumFlow) && this.onStartClick.equals(speedAssessmentUiState.onStartClick) && this.onDoThisLaterClick.equals(speedAssessmentUiState.onDoThisLaterClick);
    }

    @Override
    public final int hashCode() {
        // This computes ((name*31 + premium)*31 + start)*31 + later in wrapping int arithmetic.
        // For hashes 1, 2, 3 and 4: 33, then 33*31+3 = 1026, then 1026*31+4 = 31810.
        return this.onDoThisLaterClick.hashCode() + ((this.onStartClick.hashCode() + (this.premiumFlow.hashCode() + this.userFirstNameFlow.hashCode() * 31) * 31) * 31);
    }

    @Override
    public final String toString() {
        return "SpeedAssessmentUiState(userFirstNameFlow=" + this.userFirstNameFlow + ", premiumFlow=" + this.premiumFlow + ", onStartClick=" + this.onStartClick + ", onDoThisLaterClick=" + this.onDoThisLaterClick + ")";
    }
}
