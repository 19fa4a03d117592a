package com.minolio.golf.ux.training.genericsession

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/**
 * Bundles read-only state flows with the callbacks that update them. Each measurement comes as
 * three parts: its text as entered, a change handler and an error flow. The navigation handlers
 * return their Job, so a caller can wait for or cancel it.
 */
data class GenericSessionUiState(
    val dialogUiStateFlow: StateFlow<GenericSessionDialogUiState>,
    val isPremiumUserFlow : StateFlow<Boolean>,
    val currentSessionDisplayDataFlow : StateFlow<SessionDisplayData?>,
    val currentGenericSessionPageDisplayDataFlow : StateFlow<GenericSessionPageDisplayData?>,
    val currentFastestClubSpeedFlow: StateFlow<String?>,
    val currentFastestClubSpeedOnChange: (String) -> Unit,
    val currentFastestClubSpeedErrorFlow: StateFlow<String?>,
    val currentFastestBallSpeedFlow: StateFlow<String?>,
    val currentFastestBallSpeedOnChange: (String) -> Unit,
    val currentFastestBallSpeedErrorFlow: StateFlow<String?>,
    val currentBestCarryDistanceFlow: StateFlow<String?>,
    val currentBestCarryDistanceOnChange: (String) -> Unit,
    val currentBestCarryDistanceErrorFlow: StateFlow<String?>,
    val currentTrailHandStrengthFlow: StateFlow<String?>,
    val currentTrailHandStrengthOnChange: (String) -> Unit,
    val currentTrailHandStrengthErrorFlow: StateFlow<String?>,
    val currentLeadHandStrengthFlow: StateFlow<String?>,
    val currentLeadHandStrengthOnChange: (String) -> Unit,
    val currentLeadHandStrengthErrorFlow: StateFlow<String?>,
    val onPrevClick: (String) -> Job,
    val onNextClick: (String) -> Job,
    val onFinishClick: (String) -> Job,
    val onBackClick: () -> Unit,
    val onVideoClick:  () -> Unit
)
