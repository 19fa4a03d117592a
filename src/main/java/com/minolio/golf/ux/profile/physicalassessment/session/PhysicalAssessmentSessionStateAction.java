/*
 * Turns one no-argument callback into a dispatch to the click handler chosen by classId on the
 * shared session UI state. Values 0 and 1 both fire onBackClick, 2 fires onNextClick, and any
 * other value fires onPrevClick.
 */
package com.minolio.golf.ux.profile.physicalassessment.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhysicalAssessmentSessionStateAction implements Function0 {
    public final int classId;
    public final PhysicalAssessmentSessionUiState uiState;

    public PhysicalAssessmentSessionStateAction(PhysicalAssessmentSessionUiState physicalAssessmentSessionUiState, int i) {
        this.classId = i;
        this.uiState = physicalAssessmentSessionUiState;
    }

    @Override
    public final Object invoke() {
        // The handler is read from uiState when invoked, not when this object is constructed, so
        // it uses whatever that state holds at click time.
        switch (this.classId) {
            case 0:
                this.uiState.onBackClick.invoke();
                return Unit.INSTANCE;
            case 1:
                this.uiState.onBackClick.invoke();
                return Unit.INSTANCE;
            case 2:
                this.uiState.onNextClick.invoke();
                return Unit.INSTANCE;
            default:
                this.uiState.onPrevClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
