/*
 * Bundles everything an assessment session screen reads and triggers. It holds read-only
 * StateFlows for the dialog, the current item's display data, premium status and each test answer,
 * and pairs each answer flow with a callback that receives the new answer. Data moves one way: the
 * screen collects the flows to render, and user input goes back only through the matching
 * on...Change lambda. Whoever builds this object owns the mutable state behind each flow. Because
 * the class holds flows rather than values, one instance can stay in place while the values inside
 * it change.
 */
package com.minolio.golf.ux.profile.physicalassessment.session

import com.minolio.shared.golf.resources.video.VideoItem
import com.minolio.shared.golf.type.HoldPositionRangeType
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

data class PhysicalAssessmentSessionUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val currentShotDisplayDataFlow: StateFlow<CurrentPhysicalAssessmentItemDisplayData?>,

    val isPremiumUserFlow: StateFlow<Boolean>,

    val frontSquatQ1Flow: StateFlow<Boolean?>,
    val onFrontSquatQ1Change: (Boolean) -> Unit,
    val frontSquatQ2Flow: StateFlow<Boolean?>,
    val onFrontSquatQ2Change: (Boolean) -> Unit,

    val ankleMobilityQ1RightFlow: StateFlow<Boolean?>,
    val onAnkleMobilityQ1RightChange: (Boolean) -> Unit,
    val ankleMobilityQ1LeftFlow: StateFlow<Boolean?>,
    val onAnkleMobilityQ1LeftChange: (Boolean) -> Unit,
    val ankleMobilityQ2RightFlow: StateFlow<Boolean?>,
    val onAnkleMobilityQ2RightChange: (Boolean) -> Unit,
    val ankleMobilityQ2LeftFlow: StateFlow<Boolean?>,
    val onAnkleMobilityQ2LeftChange: (Boolean) -> Unit,

    val singleLegBalEyesOpenQ1RightFlow: StateFlow<HoldPositionRangeType?>,
    val onSingleLegBalEyesOpenQ1RightChange: (HoldPositionRangeType) -> Unit,
    val singleLegBalEyesOpenQ1LeftFlow: StateFlow<HoldPositionRangeType?>,
    val onSingleLegBalEyesOpenQ1LeftChange: (HoldPositionRangeType) -> Unit,
    val singleLegBalEyesClosedQ1RightFlow: StateFlow<HoldPositionRangeType?>,
    val onSingleLegBalEyesClosedQ1RightChange: (HoldPositionRangeType) -> Unit,
    val singleLegBalEyesClosedQ1LeftFlow: StateFlow<HoldPositionRangeType?>,
    val onSingleLegBalEyesClosedQ1LeftChange: (HoldPositionRangeType) -> Unit,

    val multiSegRotationQ1RightFlow: StateFlow<Boolean?>,
    val onMultiSegRotationQ1RightChange: (Boolean) -> Unit,
    val multiSegRotationQ1LeftFlow: StateFlow<Boolean?>,
    val onMultiSegRotationQ1LeftChange: (Boolean) -> Unit,

    val toeTouchQ1Flow: StateFlow<Boolean?>,
    val onToeTouchQ1Change: (Boolean) -> Unit,

    val torsoTurnsQ1Flow: StateFlow<Boolean?>,
    val onTorsoTurnsQ1Change: (Boolean) -> Unit,
    val hipTurnsQ1Flow: StateFlow<Boolean?>,
    val onHipTurnsQ1Change: (Boolean) -> Unit,
    val shoulder90Q1Flow: StateFlow<Boolean?>,
    val onShoulder90Q1Change: (Boolean) -> Unit,
    val bowQ1Flow: StateFlow<Boolean?>,
    val onBowQ1Change: (Boolean) -> Unit,

    val flexExtWristQ1RightFlow: StateFlow<Boolean?>,
    val onFlexExtWristQ1RightChange: (Boolean) -> Unit,
    val flexExtWristQ1LeftFlow: StateFlow<Boolean?>,
    val onFlexExtWristQ1LeftChange: (Boolean) -> Unit,
    val flexExtWristQ2RightFlow: StateFlow<Boolean?>,
    val onFlexExtWristQ2RightChange: (Boolean) -> Unit,
    val flexExtWristQ2LeftFlow: StateFlow<Boolean?>,
    val onFlexExtWristQ2LeftChange: (Boolean) -> Unit,

    val radialUlnaWristQ1RightFlow: StateFlow<Boolean?>,
    val onRadialUlnaWristQ1RightChange: (Boolean) -> Unit,
    val radialUlnaWristQ1LeftFlow: StateFlow<Boolean?>,
    val onRadialUlnaWristQ1LeftChange: (Boolean) -> Unit,
    val radialUlnaWristQ2RightFlow: StateFlow<Boolean?>,
    val onRadialUlnaWristQ2RightChange: (Boolean) -> Unit,
    val radialUlnaWristQ2LeftFlow: StateFlow<Boolean?>,
    val onRadialUlnaWristQ2LeftChange: (Boolean) -> Unit,

    // button
    @JvmField val onPrevClick: () -> Unit,
    @JvmField val onNextClick: () -> Unit,
    val onFinishClick: () -> Unit,
    @JvmField val onBackClick: () -> Unit,

    val onVideoClick: (VideoItem) -> Unit,
)
