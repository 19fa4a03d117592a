/*
 * Immutable holder of what the physical assessment screen reads and calls: two state flows with
 * the user's first name and premium status, and three click callbacks. Equality and hashing
 * combine all five fields in declaration order, so two holders match only when each field is
 * equal.
 */
package com.minolio.golf.ux.profile.physicalassessment;

import com.minolio.shared.golf.inline.FirstName;
import com.minolio.shared.golf.resources.video.VideoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public final class PhysicalAssessmentUiState {
    public final StateFlow<FirstName> userFirstNameFlow;
    public final StateFlow<Boolean> isPremiumUserFlow;
    /**
     * The navigation lambdas do not override equals, so they compare by identity; holders built
     * around different lambda instances are unequal even when those lambdas do the same thing.
     */
    public final PhysicalAssessmentNavigationLambda onStartClick;
    public final PhysicalAssessmentNavigationLambda onBackClick;
    /**
     * Receives the tapped video item.
     */
    public final Function1<VideoItem, Unit> onVideoClick;

    public PhysicalAssessmentUiState(StateFlow<FirstName> userFirstNameFlow, StateFlow<Boolean> isPremiumUserFlow, PhysicalAssessmentNavigationLambda onStartClick, PhysicalAssessmentNavigationLambda onBackClick, Function1<VideoItem, Unit> onVideoClick) {
        this.userFirstNameFlow = userFirstNameFlow;
        this.isPremiumUserFlow = isPremiumUserFlow;
        this.onStartClick = onStartClick;
        this.onBackClick = onBackClick;
        this.onVideoClick = onVideoClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhysicalAssessmentUiState)) {
            return false;
        }
        PhysicalAssessmentUiState physicalAssessmentUiState = (PhysicalAssessmentUiState) other;
        return this.userFirstNameFlow.equals(physicalAssessmentUiState.userFirstNameFlow) && this.isPremiumUserFlow.equals(physicalAssessmentUiState.isPremiumUserFlow) && this.onStartClick.equals(physicalAssessmentUiState.onStartClick) && this.onBackClick.equals(physicalAssessmentUiState.onBackClick) && this.onVideoClick.equals(physicalAssessmentUiState.onVideoClick);
    }

    @Override
    public final int hashCode() {
        // Fields fold in as h = h * 31 + field hash, and overflow wraps silently; field hashes 1,
        // 2, 3, 4, 5 give 33, 1026, 31810 and finally 986115.
        int m = (this.isPremiumUserFlow.hashCode() + this.userFirstNameFlow.hashCode() * 31) * 31;
        return ((((this.onStartClick.hashCode() + m) * 31) + this.onBackClick.hashCode()) * 31) + this.onVideoClick.hashCode();
    }

    @Override
    public final String toString() {
        return "PhysicalAssessmentUiState(userFirstNameFlow=" + this.userFirstNameFlow + ", isPremiumUserFlow=" + this.isPremiumUserFlow + ", onStartClick=" + this.onStartClick + ", onBackClick=" + this.onBackClick + ", onVideoClick=" + this.onVideoClick + ")";
    }
}
