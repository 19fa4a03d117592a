/*
 * Builds a two-argument callable that renders one of two question composables again, picked by
 * classId. A classId of 0 renders HoldQuestions, and any other value renders
 * RightLeftBooleanQuestions. Both take the same stored question, the two answer flows and their
 * change callbacks, plus the composer passed as the first argument. The second argument is never
 * read.
 */
package com.minolio.golf.ux.profile.physicalassessment.session;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;

import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupItemQuestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class PhysicalAssessmentQuestionComposable implements Function2 {
    /**
     * Only 0 is handled as its own case; every other value takes the default branch.
     */
    public final int classId;
    /**
     * These are the caller's change-flag bits, kept so the same flags can be passed on each time
     * this callable is invoked.
     */
    public final int changed;
    public final PhysicalAssessmentGroupItemQuestion question;
    public final StateFlow firstAnswerFlow;
    public final Function1 onFirstAnswerChange;
    public final StateFlow secondAnswerFlow;
    public final Function1 onSecondAnswerChange;

    /**
     * The last two ints are easy to swap: i becomes changed and i2 becomes classId.
     */
    public PhysicalAssessmentQuestionComposable(PhysicalAssessmentGroupItemQuestion physicalAssessmentGroupItemQuestion, StateFlow stateFlowImpl, Function1 function1, StateFlow stateFlowImpl2, Function1 function12, int i, int i2) {
        this.classId = i2;
        this.question = physicalAssessmentGroupItemQuestion;
        this.firstAnswerFlow = stateFlowImpl;
        this.onFirstAnswerChange = function1;
        this.secondAnswerFlow = stateFlowImpl2;
        this.onSecondAnswerChange = function12;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                // ORing in 1 sets the lowest flag bit before updateChangedFlags adjusts the bits
                // for this new call. The stored changed value itself stays the same, so repeated
                // invocations start from identical flags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 function1 = this.onFirstAnswerChange;
                PhysicalAssessmentSessionScreenKt.HoldQuestions(this.question, this.firstAnswerFlow, function1, this.secondAnswerFlow, this.onSecondAnswerChange, composerImpl, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 function12 = this.onFirstAnswerChange;
                PhysicalAssessmentSessionScreenKt.RightLeftBooleanQuestions(this.question, this.firstAnswerFlow, function12, this.secondAnswerFlow, this.onSecondAnswerChange, composerImpl2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
