/*
 * Builds the physical assessment session screen from a single use case. At construction it appends
 * display entries for the ground force, rotational sequencing and lag/wrist mechanics groups to
 * the use case's item list, then calls onAssessmentItemChange. It then exposes one
 * PhysicalAssessmentSessionUiState that passes the use case's flows through unchanged and connects
 * each input callback to a use case handler. Left and right fields share one handler, told apart
 * by isRight. Navigation comes from the delegated ViewModelNavigationImpl and is passed to the
 * finish, close and video actions.
 */
package com.minolio.golf.ux.profile.physicalassessment.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.ground.PhysicalAssessmentGroundForceGroup
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.lagwristmechanics.PhysicalLagWristMechanicsGroup
import com.minolio.shared.golf.definition.assessment.physicalassessmentitems.sequencing.PhysicalRotationalSequencingGroup

import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupItem
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import org.dalrevio.android.commons.ext.stateInDefault

import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.navigation.navigate
import com.minolio.golf.util.ext.onVideoClick

/**
 * Holds no session state of its own: every flow, handler and the settings repository are reached
 * through gpasusuc.
 */
class PhysicalAssessmentSessionViewModel(
    gpasusuc: GetPhysicalAssessmentSessionUiStateUseCase,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    init {
        with(gpasusuc) {
            // The list order sets the session order. All ground force items come first, then
            // sequencing, then lag/wrist. If the ground force group has 3 items, the first
            // sequencing item is the fourth entry.
            listOf(
                PhysicalAssessmentGroundForceGroup,
                PhysicalRotationalSequencingGroup,
                PhysicalLagWristMechanicsGroup
            ).forEach {
                // Inside the inner lambda, it still refers to the group, because the item is named
                // pai. So the group title comes from the group, while the title and details come
                // from the same item with different index arguments. The cast throws
                // ClassCastException for any item that is not a PhysicalAssessmentGroupItem. Each
                // entry starts at item 0, progress 0f and no next item.
                physicalAssessmentItems += it.items.map { pai ->
                    CurrentPhysicalAssessmentItemDisplayData(
                        physicalAssessmentGroupItem = pai as PhysicalAssessmentGroupItem,
                        assessmentGroupTitle = { strings -> it.name(strings as DefaultStringResources) },
                        assessmentTitle = ItemTextLambda(pai, 0),
                        assessmentDetails = ItemTextLambda(pai, 1),
                        currentItemInAssessment = 0,
                        progress = 0f,
                        hasNext = false,
                    )
                }
            }
            // Runs once, after all three groups have been appended, so it sees the complete item
            // list.
            onAssessmentItemChange()
        }
    }

    /**
     * Built once, when the view model is created. Inside with, unqualified names resolve to
     * members of the use case, so the flows handed to the UI are the same instances the handlers
     * update.
     */
    val uiState = with(gpasusuc) {
        // Navigation of this ViewModel, handed to the use case actions that leave the session
        val navigateBack: (NavigationAction) -> Unit = { navigate(it) }

        // Two-sided fields wrap one shared handler with an isRight flag. For example,
        // onAnkleMobilityQ1LeftChange("12") becomes onAnkleMobilityQ1Change(isRight = false, text
        // = "12"). Single-sided fields pass function references directly. The premium flow starts
        // as false, so the user is treated as non-premium until the repository emits. Finish and
        // video actions receive viewModelScope, so their coroutines are cancelled when the view
        // model is cleared.
        PhysicalAssessmentSessionUiState(
            dialogUiStateFlow = dialogUiStateFlow,
            currentShotDisplayDataFlow = currentAssessmentItemDisplayDataFlow,
            isPremiumUserFlow = settingsRepository.isPremiumFlow().stateInDefault(viewModelScope, false),
            frontSquatQ1Flow = frontSquatQ1Flow,
            onFrontSquatQ1Change = ::onFrontSquatQ1Change,
            frontSquatQ2Flow = frontSquatQ2Flow,
            onFrontSquatQ2Change = ::onFrontSquatQ2Change,
            ankleMobilityQ1RightFlow = ankleMobilityQ1RightFlow,
            onAnkleMobilityQ1RightChange = {
                onAnkleMobilityQ1Change(isRight = true, text = it)
            },
            ankleMobilityQ1LeftFlow = ankleMobilityQ1LeftFlow,
            onAnkleMobilityQ1LeftChange = {
                onAnkleMobilityQ1Change(isRight = false, text = it)
            },
            ankleMobilityQ2RightFlow = ankleMobilityQ2RightFlow,
            onAnkleMobilityQ2RightChange = {
                onAnkleMobilityQ2Change(isRight = true, text = it)
            },
            ankleMobilityQ2LeftFlow = ankleMobilityQ2LeftFlow,
            onAnkleMobilityQ2LeftChange = {
                onAnkleMobilityQ2Change(isRight = false, text = it)
            },
            singleLegBalEyesOpenQ1RightFlow = singleLegBalEyesOpenQ1RightFlow,
            onSingleLegBalEyesOpenQ1RightChange = {
                onSingleLegBalEyesOpenQ1Change(isRight = true, text = it)
            },
            singleLegBalEyesOpenQ1LeftFlow = singleLegBalEyesOpenQ1LeftFlow,
            onSingleLegBalEyesOpenQ1LeftChange = {
                onSingleLegBalEyesOpenQ1Change(isRight = false, text = it)
            },
            singleLegBalEyesClosedQ1RightFlow = singleLegBalEyesClosedQ1RightFlow,
            onSingleLegBalEyesClosedQ1RightChange = {
                onSingleLegBalEyesClosedQ1Change(isRight = true, text = it)
            },
            singleLegBalEyesClosedQ1LeftFlow = singleLegBalEyesClosedQ1LeftFlow,
            onSingleLegBalEyesClosedQ1LeftChange = {
                onSingleLegBalEyesClosedQ1Change(isRight = false, text = it)
            },
            multiSegRotationQ1RightFlow = multiSegRotationQ1RightFlow,
            onMultiSegRotationQ1RightChange = {
                onMultiSegRotationQ1Change(isRight = true, text = it)
            },
            multiSegRotationQ1LeftFlow = multiSegRotationQ1LeftFlow,
            onMultiSegRotationQ1LeftChange = {
                onMultiSegRotationQ1Change(isRight = false, text = it)
            },
            toeTouchQ1Flow = toeTouchQ1Flow,
            onToeTouchQ1Change = ::onToeTouchQ1Change,
            torsoTurnsQ1Flow = torsoTurnsQ1Flow,
            onTorsoTurnsQ1Change = ::onTorsoTurnsQ1Change,
            hipTurnsQ1Flow = hipTurnsQ1Flow,
            onHipTurnsQ1Change = ::onHipTurnsQ1Change,
            shoulder90Q1Flow = shoulder90Q1Flow,
            onShoulder90Q1Change = ::onShoulder90Q1Change,
            bowQ1Flow = bowQ1Flow,
            onBowQ1Change = ::onBowQ1Change,
            flexExtWristQ1RightFlow = flexExtWristQ1RightFlow,
            onFlexExtWristQ1RightChange = {
                onFlexExtWristQ1Change(isRight = true, text = it)
            },
            flexExtWristQ1LeftFlow = flexExtWristQ1LeftFlow,
            onFlexExtWristQ1LeftChange = {
                onFlexExtWristQ1Change(isRight = false, text = it)
            },
            flexExtWristQ2RightFlow = flexExtWristQ2RightFlow,
            onFlexExtWristQ2RightChange = {
                onFlexExtWristQ2Change(isRight = true, text = it)
            },
            flexExtWristQ2LeftFlow = flexExtWristQ2LeftFlow,
            onFlexExtWristQ2LeftChange = {
                onFlexExtWristQ2Change(isRight = false, text = it)
            },
            radialUlnaWristQ1RightFlow = radialUlnaWristQ1RightFlow,
            onRadialUlnaWristQ1RightChange = {
                onRadialUlnaWristQ1Change(isRight = true, text = it)
            },
            radialUlnaWristQ1LeftFlow = radialUlnaWristQ1LeftFlow,
            onRadialUlnaWristQ1LeftChange = {
                onRadialUlnaWristQ1Change(isRight = false, text = it)
            },
            radialUlnaWristQ2RightFlow = radialUlnaWristQ2RightFlow,
            onRadialUlnaWristQ2RightChange = {
                onRadialUlnaWristQ2Change(isRight = true, text = it)
            },
            radialUlnaWristQ2LeftFlow = radialUlnaWristQ2LeftFlow,
            onRadialUlnaWristQ2LeftChange = {
                onRadialUlnaWristQ2Change(isRight = false, text = it)
            },
            onPrevClick = ::onPreviousPage,
            onNextClick = ::onNextPage,
            onFinishClick = {
                onFinish(viewModelScope, navigateBack)
            },
            onBackClick = {
                onClose(navigateBack)
            },
            onVideoClick = { videoItem ->
                videoItem.onVideoClick(viewModelScope, settingsRepository, navigateBack)
            }
        )
    }
}
