package com.minolio.golf.ux.profile.physicalassessment.session

import kotlinx.coroutines.flow.StateFlow

/**
 * Groups every input of the assessment session screen: each answer is a read-only StateFlow paired
 * with a callback that reports a change, so the screen reads values from the flow and writes only
 * through the callback. The holder itself never changes when an answer does; only the flow values
 * move, so consumers must collect the flows rather than compare holders. Equality as a data class
 * compares the flow and lambda instances, not their current values. The dialog flow may emit null.
 */
data class PhysicalAssessmentSessionUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val currentShotDisplayDataFlow: StateFlow<ShotDisplayData>,

    val isPremiumUserFlow: StateFlow<Boolean>,

    val frontSquatQ1Flow: StateFlow<Boolean>,
    val onFrontSquatQ1Change: (Boolean) -> Unit,
    val frontSquatQ2Flow: StateFlow<Boolean>,
    val onFrontSquatQ2Change: (Boolean) -> Unit,

    val ankleMobilityQ1RightFlow: StateFlow<SelectOption>,
    val onAnkleMobilityQ1RightChange: (SelectOption) -> Unit,
    val ankleMobilityQ1LeftFlow: StateFlow<SelectOption>,
    val onAnkleMobilityQ1LeftChange: (SelectOption) -> Unit,
    val ankleMobilityQ2RightFlow: StateFlow<SelectOption>,
    val onAnkleMobilityQ2RightChange: (SelectOption) -> Unit,
    val ankleMobilityQ2LeftFlow: StateFlow<SelectOption>,
    val onAnkleMobilityQ2LeftChange: (SelectOption) -> Unit,

    val singleLegBalEyesOpenQ1RightFlow: StateFlow<SelectOption>,
    val onSingleLegBalEyesOpenQ1RightChange: (SelectOption) -> Unit,
    val singleLegBalEyesOpenQ1LeftFlow: StateFlow<SelectOption>,
    val onSingleLegBalEyesOpenQ1LeftChange: (SelectOption) -> Unit,
    val singleLegBalEyesClosedQ1RightFlow: StateFlow<SelectOption>,
    val onSingleLegBalEyesClosedQ1RightChange: (SelectOption) -> Unit,
    val singleLegBalEyesClosedQ1LeftFlow: StateFlow<SelectOption>,
    val onSingleLegBalEyesClosedQ1LeftChange: (SelectOption) -> Unit,

    val multiSegRotationQ1RightFlow: StateFlow<SelectOption>,
    val onMultiSegRotationQ1RightChange: (SelectOption) -> Unit,
    val multiSegRotationQ1LeftFlow: StateFlow<SelectOption>,
    val onMultiSegRotationQ1LeftChange: (SelectOption) -> Unit,

    val toeTouchQ1Flow: StateFlow<YesTwoSideOption>,
    val onToeTouchQ1Change: (YesTwoSideOption) -> Unit,

    val torsoTurnsQ1Flow: StateFlow<TwoSideOption>,
    val onTorsoTurnsQ1Change: (TwoSideOption) -> Unit,
    val hipTurnsQ1Flow: StateFlow<TwoSideOption>,
    val onHipTurnsQ1Change: (TwoSideOption) -> Unit,
    val shoulder90Q1Flow: StateFlow<SelectOption>,
    val onShoulder90Q1Change: (SelectOption) -> Unit,
    val bowQ1Flow: StateFlow<SelectOption>,
    val onBowQ1Change: (SelectOption) -> Unit,

    val flexExtWristQ1RightFlow: StateFlow<Int>,
    val onFlexExtWristQ1RightChange: (Int) -> Unit,
    val flexExtWristQ1LeftFlow: StateFlow<Int>,
    val onFlexExtWristQ1LeftChange: (Int) -> Unit,
    val flexExtWristQ2RightFlow: StateFlow<Int>,
    val onFlexExtWristQ2RightChange: (Int) -> Unit,
    val flexExtWristQ2LeftFlow: StateFlow<Int>,
    val onFlexExtWristQ2LeftChange: (Int) -> Unit,

    val radialUlnaWristQ1RightFlow: StateFlow<Int>,
    val onRadialUlnaWristQ1RightChange: (Int) -> Unit,
    val radialUlnaWristQ1LeftFlow: StateFlow<Int>,
    val onRadialUlnaWristQ1LeftChange: (Int) -> Unit,
    val radialUlnaWristQ2RightFlow: StateFlow<Int>,
    val onRadialUlnaWristQ2RightChange: (Int) -> Unit,
    val radialUlnaWristQ2LeftFlow: StateFlow<Int>,
    val onRadialUlnaWristQ2LeftChange: (Int) -> Unit,

    // button
    val onPrevClick: () -> Unit,
    val onNextClick: () -> Unit,
    val onFinishClick: () -> Unit,
    val onBackClick: () -> Unit,

    val onVideoClick: () -> Unit,
)
