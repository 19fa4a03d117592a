package com.minolio.golf.ux.profile.physicalassessment.session;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;

import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupItemQuestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

import kotlinx.coroutines.flow.StateFlowImpl;

/**
 * Re-invokable body that renders one question with two answer flows. classId picks the layout, and
 * the other fields are the arguments kept for each re-run.
 */
public final class PhysicalAssessmentQuestionComposable implements Function2 {
    public final int classId;
    public final int changed;
    public final PhysicalAssessmentGroupItemQuestion question;
    public final StateFlowImpl firstAnswerFlow;
    public final Function1 onFirstAnswerChange;
    public final StateFlowImpl secondAnswerFlow;
    public final Function1 onSecondAnswerChange;

    public PhysicalAssessmentQuestionComposable(PhysicalAssessmentGroupItemQuestion physicalAssessmentGroupItemQuestion, StateFlowImpl stateFlowImpl, Function1 function1, StateFlowImpl stateFlowImpl2, Function1 function12, int i, int i2) {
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
        // Only the composer argument is used; the second argument is ignored.
        switch (this.classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                // Sets the low bit on a copy of the saved flags, so every re-run gets that bit set
                // while the stored changed value stays as built.
                int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
                Function1 function1 = this.onFirstAnswerChange;
                MathKt.HoldQuestions(this.question, this.firstAnswerFlow, function1, this.secondAnswerFlow, this.onSecondAnswerChange, composerImpl, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                int updateChangedFlags2 = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
                Function1 function12 = this.onFirstAnswerChange;
                // Any classId other than 0 uses this layout, with the same arguments as
                // HoldQuestions.
                MathKt.RightLeftBooleanQuestions(this.question, this.firstAnswerFlow, function12, this.secondAnswerFlow, this.onSecondAnswerChange, composerImpl2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
