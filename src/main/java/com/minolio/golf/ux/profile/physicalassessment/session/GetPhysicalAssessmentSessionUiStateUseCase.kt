/*
 * Drives one physical assessment session. It walks an ordered list of test items and keeps every
 * answer in its own nullable state flow, and on finish it turns those answers into a saved
 * PhysicalAssessment. The screen writes answers through the on...Change setters or
 * FlowUpdateLambda, moves with onPreviousPage and onNextPage, and ends with onFinish or onClose.
 * Moving forward and finishing both pass through validateCurrentQuestion, which blocks progress
 * and raises an error dialog while the current item still has an unanswered flow. The item list
 * must be filled and onAssessmentItemChange called before validation, because validation reads the
 * current display data and fails when it is null.
 */
package com.minolio.golf.ux.profile.physicalassessment.session

import com.minolio.golf.model.repository.PhysicalAssessmentRepository
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.TrainingCycleRepository
import com.minolio.golf.ux.profile.physicalassessment.results.PhysicalAssessmentResultsRoute
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.ground.AnkleMobilityItem
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.ground.FrontSquatItem
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.ground.SingleLegBalanceEyesClosedItem
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.ground.SingleLegBalanceEyesOpenItem
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.lagwristmechanics.BowItem
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.lagwristmechanics.Shoulder90Item
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.lagwristmechanics.WristFlexionExtensionItem
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.lagwristmechanics.WristRadialUlnaItem
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.sequencing.HipTurnsItem
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.sequencing.MultiSegmentRotationItem
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.sequencing.ToeTouchItem
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.sequencing.TorsoTurnsItem
import com.minolio.shared.golf.domain.PhysicalAssessment
import com.minolio.shared.golf.inline.PhysicalAssessmentId
import com.minolio.shared.golf.type.HoldPositionRangeType
import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.navigation.NavigationAction.PopAndNavigate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.Clock
import java.util.UUID
import com.minolio.shared.golf.domain.getRecommendedFitnessProtocols
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.compose.dialog.dismissDialog
import org.dalrevio.android.commons.ui.compose.dialog.showMessageDialog

/**
 * All state sits in public fields that the helper lambdas in this package, such as
 * FlowUpdateLambda and UseCaseActionLambda, read and write directly. No method here resets an
 * answer once it is given.
 */
class GetPhysicalAssessmentSessionUiStateUseCase(
    val physicalAssessmentRepository: PhysicalAssessmentRepository,
    val settingsRepository: SettingsRepository,
    val trainingCycleRepository: TrainingCycleRepository,
) {
    /**
     * One dialog state is shared by the missing-answer error from validateCurrentQuestion and the
     * end-session confirmation from onClose. It starts as null.
     */
    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    /**
     * Holds the session's test items in order. currentTestInAssessment indexes into it, and its
     * size sets progress and hasNext. Nothing in this class adds items, so the list must be filled
     * before onAssessmentItemChange runs.
     */
    val physicalAssessmentItems = mutableListOf<CurrentPhysicalAssessmentItemDisplayData>()
    /**
     * Zero-based position in physicalAssessmentItems. UseCaseActionLambda moves it by one step
     * with no bounds check, so a value outside 0 until size makes the next onAssessmentItemChange
     * throw IndexOutOfBoundsException.
     */
    var currentTestInAssessment = 0
    /**
     * Null until onAssessmentItemChange first runs. validateCurrentQuestion calls requireNotNull
     * on it, so validating before that throws IllegalArgumentException.
     */
    val currentAssessmentItemDisplayDataFlow = MutableStateFlow<CurrentPhysicalAssessmentItemDisplayData?>(null)

    // ---------------------------------------------------
    // NOTE: validate that we cover all ITEM types (add/update/init/validate)
    // ---------------------------------------------------
    // Ground
    val frontSquatQ1Flow = MutableStateFlow<Boolean?>(null)
    val frontSquatQ2Flow = MutableStateFlow<Boolean?>(null)
    val ankleMobilityQ1RightFlow = MutableStateFlow<Boolean?>(null)
    val ankleMobilityQ1LeftFlow = MutableStateFlow<Boolean?>(null)
    val ankleMobilityQ2RightFlow = MutableStateFlow<Boolean?>(null)
    val ankleMobilityQ2LeftFlow = MutableStateFlow<Boolean?>(null)
    /**
     * The four balance flows hold a HoldPositionRangeType rather than a yes/no answer. Like every
     * flow here, null means the question is still unanswered.
     */
    val singleLegBalEyesOpenQ1RightFlow = MutableStateFlow<HoldPositionRangeType?>(null)
    val singleLegBalEyesOpenQ1LeftFlow = MutableStateFlow<HoldPositionRangeType?>(null)
    val singleLegBalEyesClosedQ1RightFlow = MutableStateFlow<HoldPositionRangeType?>(null)
    val singleLegBalEyesClosedQ1LeftFlow = MutableStateFlow<HoldPositionRangeType?>(null)
    // Sequencing
    val multiSegRotationQ1RightFlow = MutableStateFlow<Boolean?>(null)
    val multiSegRotationQ1LeftFlow = MutableStateFlow<Boolean?>(null)
    val toeTouchQ1Flow = MutableStateFlow<Boolean?>(null)
    val torsoTurnsQ1Flow = MutableStateFlow<Boolean?>(null)
    val hipTurnsQ1Flow = MutableStateFlow<Boolean?>(null)
    // Lag + Wrist Mechanics
    val shoulder90Q1Flow = MutableStateFlow<Boolean?>(null)
    val bowQ1Flow = MutableStateFlow<Boolean?>(null)
    val flexExtWristQ1RightFlow = MutableStateFlow<Boolean?>(null)
    val flexExtWristQ1LeftFlow = MutableStateFlow<Boolean?>(null)
    val flexExtWristQ2RightFlow = MutableStateFlow<Boolean?>(null)
    val flexExtWristQ2LeftFlow = MutableStateFlow<Boolean?>(null)
    val radialUlnaWristQ1RightFlow = MutableStateFlow<Boolean?>(null)
    val radialUlnaWristQ1LeftFlow = MutableStateFlow<Boolean?>(null)
    val radialUlnaWristQ2RightFlow = MutableStateFlow<Boolean?>(null)
    val radialUlnaWristQ2LeftFlow = MutableStateFlow<Boolean?>(null)

    /**
     * Checks only the flows that belong to the current item, chosen by the item's runtime class,
     * and never looks at the answers of other items. It returns false and shows the error dialog
     * when any of those flows is still null.
     */
    fun validateCurrentQuestion(): Boolean {
        val currentItem = requireNotNull(currentAssessmentItemDisplayDataFlow.value)
        // Each branch must list every flow its item writes, or an item can pass with an answer
        // missing and saveAssessment then throws on it. Example: for WristRadialUlnaItem with both
        // Q1 sides set and radialUlnaWristQ2LeftFlow still null, verifyNoNulls returns false.
        val isValid = when (currentItem.physicalAssessmentGroupItem) {
            // Ground
            is FrontSquatItem -> verifyNoNulls(frontSquatQ1Flow, frontSquatQ2Flow)
            is AnkleMobilityItem -> verifyNoNulls(ankleMobilityQ1RightFlow, ankleMobilityQ1LeftFlow, ankleMobilityQ2RightFlow, ankleMobilityQ2LeftFlow)
            is SingleLegBalanceEyesOpenItem -> verifyNoNulls(singleLegBalEyesOpenQ1RightFlow, singleLegBalEyesOpenQ1LeftFlow)
            is SingleLegBalanceEyesClosedItem -> verifyNoNulls(singleLegBalEyesClosedQ1RightFlow, singleLegBalEyesClosedQ1LeftFlow)
            // Sequencing
            is MultiSegmentRotationItem -> verifyNoNulls(multiSegRotationQ1RightFlow, multiSegRotationQ1LeftFlow)
            is ToeTouchItem -> verifyNoNulls(toeTouchQ1Flow)
            is TorsoTurnsItem -> verifyNoNulls(torsoTurnsQ1Flow)
            is HipTurnsItem -> verifyNoNulls(hipTurnsQ1Flow)
            // Lag + Wrist Mechanics
            is Shoulder90Item -> verifyNoNulls(shoulder90Q1Flow)
            is BowItem -> verifyNoNulls(bowQ1Flow)
            is WristFlexionExtensionItem -> verifyNoNulls(flexExtWristQ1RightFlow, flexExtWristQ1LeftFlow, flexExtWristQ2RightFlow, flexExtWristQ2LeftFlow)
            is WristRadialUlnaItem -> verifyNoNulls(radialUlnaWristQ1RightFlow, radialUlnaWristQ1LeftFlow, radialUlnaWristQ2RightFlow, radialUlnaWristQ2LeftFlow)
            // NOTE: Invalid case if we hit this. There is a missing case above
            else -> error("Failed to validate: Unexpected currentAssessmentItemDisplayDataFlow item class [${currentAssessmentItemDisplayDataFlow.value}]")
        }

        // The dialog texts are the lambdas ScreenBackPressLambda.INSTANCE2 and INSTANCE3.
        if (!isValid) {
            dialogUiStateFlow.showMessageDialog(
                ScreenBackPressLambda.INSTANCE2,
                ScreenBackPressLambda.INSTANCE3,
            )
        }

        // Callers act on this result: onNextPage advances and onFinish saves only when it is true.
        return isValid
    }

    /**
     * Rebuilds the display data from the stored item at the current index, replacing the index,
     * progress and hasNext with values computed now.
     */
    fun onAssessmentItemChange() {
        val item = physicalAssessmentItems[currentTestInAssessment]
        // toFloat before the division keeps progress fractional, since integer division would give
        // 0 for every index. Example with 5 items at index 4: progress is 4 / 5 = 0.8 and hasNext
        // is 4 < 4, which is false, so the last item never shows progress 1.0.
        currentAssessmentItemDisplayDataFlow.value =
            CurrentPhysicalAssessmentItemDisplayData(
                physicalAssessmentGroupItem = item.physicalAssessmentGroupItem,
                assessmentGroupTitle = item.assessmentGroupTitle,
                assessmentTitle = item.assessmentTitle,
                assessmentDetails = item.assessmentDetails,
                currentItemInAssessment = currentTestInAssessment,
                progress = currentTestInAssessment.toFloat() / physicalAssessmentItems.size,
                hasNext = currentTestInAssessment < physicalAssessmentItems.size - 1,
            )
    }

    /**
     * Builds the stored assessment from every answer flow, not only the current item's, so all
     * items must already be answered. The checkNotNull calls run in argument order and throw
     * IllegalStateException naming the first null flow before anything is saved.
     */
    private suspend fun saveAssessment(): PhysicalAssessmentId {
        // Each call draws a new random UUID, so every save gets a different id.
        val assessment = PhysicalAssessment(
            id = PhysicalAssessmentId(UUID.randomUUID().toString()),
            // Ground
            frontSquatQ1 = checkNotNull(frontSquatQ1Flow.value) { "Missing value for frontSquatQ1Flow" },
            frontSquatQ2 = checkNotNull(frontSquatQ2Flow.value) { "Missing value for frontSquatQ2Flow" },
            ankleMobilityQ1Right = checkNotNull(ankleMobilityQ1RightFlow.value) { "Missing value for ankleMobilityQ1RightFlow" },
            ankleMobilityQ1Left = checkNotNull(ankleMobilityQ1LeftFlow.value) { "Missing value for ankleMobilityQ1LeftFlow" },
            ankleMobilityQ2Right = checkNotNull(ankleMobilityQ2RightFlow.value) { "Missing value for ankleMobilityQ2RightFlow" },
            ankleMobilityQ2Left = checkNotNull(ankleMobilityQ2LeftFlow.value) { "Missing value for ankleMobilityQ2LeftFlow" },
            singleLegBalEyesOpenQ1Right = checkNotNull(singleLegBalEyesOpenQ1RightFlow.value) { "Missing value for singleLegBalEyesOpenQ1RightFlow" },
            singleLegBalEyesOpenQ1Left = checkNotNull(singleLegBalEyesOpenQ1LeftFlow.value) { "Missing value for singleLegBalEyesOpenQ1LeftFlow" },
            singleLegBalEyesClosedQ1Right = checkNotNull(singleLegBalEyesClosedQ1RightFlow.value) { "Missing value for singleLegBalEyesClosedQ1RightFlow" },
            singleLegBalEyesClosedQ1Left = checkNotNull(singleLegBalEyesClosedQ1LeftFlow.value) { "Missing value for singleLegBalEyesClosedQ1LeftFlow" },
            // Sequencing
            multiSegRotationQ1Right = checkNotNull(multiSegRotationQ1RightFlow.value) { "Missing value for multiSegRotationQ1RightFlow" },
            multiSegRotationQ1Left = checkNotNull(multiSegRotationQ1LeftFlow.value) { "Missing value for multiSegRotationQ1LeftFlow" },
            toeTouchQ1 = checkNotNull(toeTouchQ1Flow.value) { "Missing value for toeTouchQ1Flow" },
            torsoTurnsQ1 = checkNotNull(torsoTurnsQ1Flow.value) { "Missing value for torsoTurnsQ1Flow" },
            hipTurnsQ1 = checkNotNull(hipTurnsQ1Flow.value) { "Missing value for hipTurnsQ1Flow" },
            // Lag + Wrist Mechanics
            shoulder90Q1 = checkNotNull(shoulder90Q1Flow.value) { "Missing value for shoulder90Q1Flow" },
            bowQ1 = checkNotNull(bowQ1Flow.value) { "Missing value for bowQ1Flow" },
            flexExtWristQ1Right = checkNotNull(flexExtWristQ1RightFlow.value) { "Missing value for flexExtWristQ1RightFlow" },
            flexExtWristQ1Left = checkNotNull(flexExtWristQ1LeftFlow.value) { "Missing value for flexExtWristQ1LeftFlow" },
            flexExtWristQ2Right = checkNotNull(flexExtWristQ2RightFlow.value) { "Missing value for flexExtWristQ2RightFlow" },
            flexExtWristQ2Left = checkNotNull(flexExtWristQ2LeftFlow.value) { "Missing value for flexExtWristQ2LeftFlow" },
            radialUlnaWristQ1Right = checkNotNull(radialUlnaWristQ1RightFlow.value) { "Missing value for radialUlnaWristQ1RightFlow" },
            radialUlnaWristQ1Left = checkNotNull(radialUlnaWristQ1LeftFlow.value) { "Missing value for radialUlnaWristQ1LeftFlow" },
            radialUlnaWristQ2Right = checkNotNull(radialUlnaWristQ2RightFlow.value) { "Missing value for radialUlnaWristQ2RightFlow" },
            radialUlnaWristQ2Left = checkNotNull(radialUlnaWristQ2LeftFlow.value) { "Missing value for radialUlnaWristQ2LeftFlow" },
            // Misc
            createdDate = Clock.System.now(),
        )

        // The assessment is saved before any training cycles are created. If this suspend call
        // throws, no cycles are made and no id is returned.
        physicalAssessmentRepository.saveAssessment(assessment)

        // Training types come from the protocols recommended for these answers, kept in the order
        // getRecommendedFitnessProtocols returns them, and are copied into a new ArrayList for the
        // repository.
        val recommendedTrainingCycleTypes = assessment.getRecommendedFitnessProtocols().map { it.protocolDefinitionType.trainingType }
        trainingCycleRepository.createDefaultTrainingCycles(ArrayList(recommendedTrainingCycleTypes))

        return assessment.id
    }

    /**
     * Navigation waits for the save to finish. If saving throws, the exception reaches the
     * caller's coroutine and no navigation happens.
     */
    suspend fun onFinishClick(navigate: (NavigationAction) -> Unit) {
        val id = saveAssessment()
        // Opens the results route for the id that was just saved, using PopAndNavigate.
        navigate.invoke(PopAndNavigate(PhysicalAssessmentResultsRoute(id)))
    }

    /**
     * Single-sided questions set their one flow directly. The parameter is non-null, so no setter
     * can turn an answer back into unanswered.
     */
    fun onFrontSquatQ1Change(value: Boolean) { frontSquatQ1Flow.value = value }

    fun onFrontSquatQ2Change(value: Boolean) { frontSquatQ2Flow.value = value }

    /**
     * isRight true writes the right-side flow and false the left one. Each two-sided setter below
     * follows the same pattern.
     */
    fun onAnkleMobilityQ1Change(isRight: Boolean, text: Boolean) { (if (isRight) ankleMobilityQ1RightFlow else ankleMobilityQ1LeftFlow).value = text }

    fun onAnkleMobilityQ2Change(isRight: Boolean, text: Boolean) { (if (isRight) ankleMobilityQ2RightFlow else ankleMobilityQ2LeftFlow).value = text }

    /**
     * The balance setters choose a side the same way but store a HoldPositionRangeType instead of
     * a Boolean.
     */
    fun onSingleLegBalEyesOpenQ1Change(isRight: Boolean, text: HoldPositionRangeType) { (if (isRight) singleLegBalEyesOpenQ1RightFlow else singleLegBalEyesOpenQ1LeftFlow).value = text }

    fun onSingleLegBalEyesClosedQ1Change(isRight: Boolean, text: HoldPositionRangeType) { (if (isRight) singleLegBalEyesClosedQ1RightFlow else singleLegBalEyesClosedQ1LeftFlow).value = text }

    fun onMultiSegRotationQ1Change(isRight: Boolean, text: Boolean) { (if (isRight) multiSegRotationQ1RightFlow else multiSegRotationQ1LeftFlow).value = text }

    fun onToeTouchQ1Change(value: Boolean) { toeTouchQ1Flow.value = value }

    fun onTorsoTurnsQ1Change(value: Boolean) { torsoTurnsQ1Flow.value = value }

    fun onHipTurnsQ1Change(value: Boolean) { hipTurnsQ1Flow.value = value }

    fun onShoulder90Q1Change(value: Boolean) { shoulder90Q1Flow.value = value }

    fun onBowQ1Change(value: Boolean) { bowQ1Flow.value = value }

    fun onFlexExtWristQ1Change(isRight: Boolean, text: Boolean) { (if (isRight) flexExtWristQ1RightFlow else flexExtWristQ1LeftFlow).value = text }

    fun onFlexExtWristQ2Change(isRight: Boolean, text: Boolean) { (if (isRight) flexExtWristQ2RightFlow else flexExtWristQ2LeftFlow).value = text }

    fun onRadialUlnaWristQ1Change(isRight: Boolean, text: Boolean) { (if (isRight) radialUlnaWristQ1RightFlow else radialUlnaWristQ1LeftFlow).value = text }

    fun onRadialUlnaWristQ2Change(isRight: Boolean, text: Boolean) { (if (isRight) radialUlnaWristQ2RightFlow else radialUlnaWristQ2LeftFlow).value = text }

    /**
     * Steps back without validating. It must not run on the first item, because index -1 makes
     * onAssessmentItemChange throw.
     */
    fun onPreviousPage() = UseCaseActionLambda(this, 0).invoke()

    /**
     * Validates the current item first and stays put when that fails. If it passes on the last
     * item, the index moves past the end and the lookup throws, so it is only usable while hasNext
     * is true.
     */
    fun onNextPage() = UseCaseActionLambda(this, 1).invoke()

    // Finishing needs the last item answered; then the assessment is saved and its results open.
    fun onFinish(scope: CoroutineScope, navigate: (NavigationAction) -> Unit) {
        // Only the current item is checked here. Answers to earlier items are enforced later by
        // the checkNotNull calls in saveAssessment.
        if (validateCurrentQuestion()) {
            // Saving is a suspend call, so it runs in a coroutine in the caller's scope.
            // Cancelling that scope can stop the save or the navigation before either completes.
            scope.launch { onFinishClick(navigate) }
        }
    }

    // Leaving asks first: ending early drops the answers given so far.
    fun onClose(navigate: (NavigationAction) -> Unit) {
        // Confirming dismisses the dialog before popping the screen. Cancelling or dismissing only
        // closes the dialog and leaves every answer as it is.
        dialogUiStateFlow.showMessageDialog(
            title = ScreenBackPressLambda.INSTANCE,
            text = ScreenBackPressLambda.INSTANCE1,
            onConfirm = {
                dialogUiStateFlow.dismissDialog()
                navigate(NavigationAction.Pop())
            },
            onDismiss = UseCaseActionLambda(this, 2),
            onDismissRequest = UseCaseActionLambda(this, 3),
        )
    }

    companion object {
        /**
         * Returns true when no flow holds null. Called with no flows it also returns true, since
         * none on an empty array is true.
         */
        fun verifyNoNulls(vararg stateFlows: StateFlow<Any?>) = stateFlows.none { it.value == null }
    }
}
