/*
 * Turns one no-argument callback into a dispatch to a button handler on the speed-assessment
 * state. A classId of 0 triggers onDoThisLaterClick, and any other value triggers onStartClick.
 * Both handlers are navigation actions.
 */
package com.minolio.golf.ux.profile.speedassessment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpeedAssessmentScreenAction implements Function0 {
    public final int classId;
    public final SpeedAssessmentUiState uiState;

    public SpeedAssessmentScreenAction(SpeedAssessmentUiState speedAssessmentUiState, int i) {
        this.classId = i;
        this.uiState = speedAssessmentUiState;
    }

    @Override
    public final Object invoke() {
        // The handler is read from uiState at click time.
        switch (this.classId) {
            case 0:
                this.uiState.onDoThisLaterClick.invoke();
                return Unit.INSTANCE;
            default:
                this.uiState.onStartClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
