/*
 * Bundles the read-only state and the callbacks of the screen where the measured values of one
 * assessment shot are entered. Each of five measurements comes as a text flow, an error flow and a
 * change callback. Around them sit dialog state, the current shot's display data and four click
 * handlers.
 */
package com.minolio.golf.ux.profile.speedassessment.session

import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

/**
 * The view observes only the flows here and sends every user action back through the function
 * fields, so it never holds state of its own.
 */
internal data class SpeedAssessmentSessionUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val currentShotDisplayDataFlow: StateFlow<CurrentSpeedAssessmentShotDisplayData?>,
    val clubSpeedFlow: StateFlow<String?>,
    val clubSpeedErrorFlow: StateFlow<String?>,
    val onClubSpeedChange: (String) -> Unit,
    val ballSpeedFlow: StateFlow<String?>,
    val ballSpeedErrorFlow: StateFlow<String?>,
    val onBallSpeedChange: (String) -> Unit,
    val carryDistanceFlow: StateFlow<String?>,
    val carryDistanceErrorFlow: StateFlow<String?>,
    val onCarryDistanceChange: (String) -> Unit,
    val launchAngleFlow: StateFlow<String?>,
    val launchAngleErrorFlow: StateFlow<String?>,
    val onLaunchAngleChange: (String) -> Unit,
    val spinRateFlow: StateFlow<String?>,
    val spinRateErrorFlow: StateFlow<String?>,
    val onSpinRateChange: (String) -> Unit,
    val onPrevClick: () -> Unit,
    val onNextClick: () -> Unit,
    val onFinishClick: () -> Unit,
    val onBackClick: () -> Unit
)
