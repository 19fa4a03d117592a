package com.minolio.golf.ux.profile.physicalassessment.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.ground.PhysicalAssessmentGroundForceGroup
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.lagwristmechanics.PhysicalLagWristMechanicsGroup
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.sequencing.PhysicalRotationalSequencingGroup

import org.dalrevio.android.commons.ext.stateInDefault

import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

/**
 * Runs one assessment session over the ground force, rotational sequencing and lag/wrist mechanics
 * groups, and exposes the use case's flows and handlers as a single UI state.
 */
class PhysicalAssessmentSessionViewModel(
    gpasusuc: GetPhysicalAssessmentSessionUiStateUseCase,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * This block must stay above uiState. Kotlin runs property initializers and init blocks in
     * declaration order, so the item list is complete before any flow is handed out.
     */
    init {
        with(gpasusuc) {
            // Items are appended group by group in this order, so the session's item order follows
            // this list.
            listOf(
                PhysicalAssessmentGroundForceGroup,
                PhysicalRotationalSequencingGroup,
                PhysicalLagWristMechanicsGroup
            ).forEach {
                // The objective action comes from the enclosing group (it), while the overview and
                // question actions come from each item (pai). Every item in a group therefore
                // shares one objective action.
                physicalAssessmentItems += it.items.map { pai ->
                    CurrentPhysicalAssessmentItemDisplayData(
                        physicalAssessmentItem = pai,
                        objectiveClickAction = it.objectiveClickAction(),
                        overviewClickAction = pai.overviewClickAction(),
                        questionClickAction = pai.questionClickAction()
                    )
                }
            }
            // Called only after all three groups are appended, so it sees the full item list.
            onAssessmentItemChange()
        }
    }

    /**
     * Built once, at construction. The lambdas below capture this ViewModel, and popBackStack is
     * deferred until a finish, close or confirm actually fires.
     */
    val uiState = with(gpasusuc) {
        // Navigation of this ViewModel, handed to the use case actions that leave the session
        val navigateBack: () -> Unit = { this@PhysicalAssessmentSessionViewModel.popBackStack() }

        // showFollowUpTextFlow starts as false until the premium flow emits, so follow-up text
        // stays hidden meanwhile. Sided questions get one action per side with isRight fixed.
        // onFinish and onDialogConfirm receive viewModelScope, so any coroutine they start there
        // is cancelled when this ViewModel is cleared.
        PhysicalAssessmentSessionUiState(
            dialogUiStateFlow = dialogUiStateFlow,
            currentAssessmentItemDisplayDataFlow = currentAssessmentItemDisplayDataFlow,
            showFollowUpTextFlow = settingsRepository.isPremiumFlow.stateInDefault(viewModelScope, false),
            frontSquatQ1Flow = frontSquatQ1Flow,
            frontSquatQ1Action = ::onFrontSquatQ1Change,
            frontSquatQ2Flow = frontSquatQ2Flow,
            frontSquatQ2Action = ::onFrontSquatQ2Change,
            ankleMobilityQ1RightFlow = ankleMobilityQ1RightFlow,
            ankleMobilityQ1RightAction = {
                onAnkleMobilityQ1Change(isRight = true, text = it)
            },
            ankleMobilityQ1LeftFlow = ankleMobilityQ1LeftFlow,
            ankleMobilityQ1LeftAction = {
                onAnkleMobilityQ1Change(isRight = false, text = it)
            },
            ankleMobilityQ2RightFlow = ankleMobilityQ2RightFlow,
            ankleMobilityQ2RightAction = {
                onAnkleMobilityQ2Change(isRight = true, text = it)
            },
            ankleMobilityQ2LeftFlow = ankleMobilityQ2LeftFlow,
            ankleMobilityQ2LeftAction = {
                onAnkleMobilityQ2Change(isRight = false, text = it)
            },
            singleLegBalEyesOpenQ1RightFlow = singleLegBalEyesOpenQ1RightFlow,
            singleLegBalEyesOpenQ1RightAction = {
                onSingleLegBalEyesOpenQ1Change(isRight = true, text = it)
            },
            singleLegBalEyesOpenQ1LeftFlow = singleLegBalEyesOpenQ1LeftFlow,
            singleLegBalEyesOpenQ1LeftAction = {
                onSingleLegBalEyesOpenQ1Change(isRight = false, text = it)
            },
            singleLegBalEyesClosedQ1RightFlow = singleLegBalEyesClosedQ1RightFlow,
            singleLegBalEyesClosedQ1RightAction = {
                onSingleLegBalEyesClosedQ1Change(isRight = true, text = it)
            },
            singleLegBalEyesClosedQ1LeftFlow = singleLegBalEyesClosedQ1LeftFlow,
            singleLegBalEyesClosedQ1LeftAction = {
                onSingleLegBalEyesClosedQ1Change(isRight = false, text = it)
            },
            multiSegRotationQ1RightFlow = multiSegRotationQ1RightFlow,
            multiSegRotationQ1RightAction = {
                onMultiSegRotationQ1Change(isRight = true, text = it)
            },
            multiSegRotationQ1LeftFlow = multiSegRotationQ1LeftFlow,
            multiSegRotationQ1LeftAction = {
                onMultiSegRotationQ1Change(isRight = false, text = it)
            },
            toeTouchQ1Flow = toeTouchQ1Flow,
            toeTouchQ1Action = ::onToeTouchQ1Change,
            torsoTurnsQ1Flow = torsoTurnsQ1Flow,
            torsoTurnsQ1Action = ::onTorsoTurnsQ1Change,
            hipTurnsQ1Flow = hipTurnsQ1Flow,
            hipTurnsQ1Action = ::onHipTurnsQ1Change,
            shoulder90Q1Flow = shoulder90Q1Flow,
            shoulder90Q1Action = ::onShoulder90Q1Change,
            bowQ1Flow = bowQ1Flow,
            bowQ1Action = ::onBowQ1Change,
            flexExtWristQ1RightFlow = flexExtWristQ1RightFlow,
            flexExtWristQ1RightAction = {
                onFlexExtWristQ1Change(isRight = true, text = it)
            },
            flexExtWristQ1LeftFlow = flexExtWristQ1LeftFlow,
            flexExtWristQ1LeftAction = {
                onFlexExtWristQ1Change(isRight = false, text = it)
            },
            flexExtWristQ2RightFlow = flexExtWristQ2RightFlow,
            flexExtWristQ2RightAction = {
                onFlexExtWristQ2Change(isRight = true, text = it)
            },
            flexExtWristQ2LeftFlow = flexExtWristQ2LeftFlow,
            flexExtWristQ2LeftAction = {
                onFlexExtWristQ2Change(isRight = false, text = it)
            },
            radialUlnaWristQ1RightFlow = radialUlnaWristQ1RightFlow,
            radialUlnaWristQ1RightAction = {
                onRadialUlnaWristQ1Change(isRight = true, text = it)
            },
            radialUlnaWristQ1LeftFlow = radialUlnaWristQ1LeftFlow,
            radialUlnaWristQ1LeftAction = {
                onRadialUlnaWristQ1Change(isRight = false, text = it)
            },
            radialUlnaWristQ2RightFlow = radialUlnaWristQ2RightFlow,
            radialUlnaWristQ2RightAction = {
                onRadialUlnaWristQ2Change(isRight = true, text = it)
            },
            radialUlnaWristQ2LeftFlow = radialUlnaWristQ2LeftFlow,
            radialUlnaWristQ2LeftAction = {
                onRadialUlnaWristQ2Change(isRight = false, text = it)
            },
            onPreviousPage = ::onPreviousPage,
            onNextPage = ::onNextPage,
            onFinishClick = {
                onFinish(viewModelScope, navigateBack)
            },
            onCloseClick = {
                onClose(navigateBack)
            },
            onDialogConfirmClick = {
                onDialogConfirm(viewModelScope, navigateBack)
            }
        )
    }
}
