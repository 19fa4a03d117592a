package com.minolio.golf.ux.training.genericsession

import com.minolio.shared.golf.domain.VideoPlaybackDetails
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

/**
 * Bundles read-only state flows with the callbacks that update them. Each measurement comes as
 * three parts: its text as entered, a change handler and an error flow.
 */
data class GenericSessionUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val isPremiumUserFlow : StateFlow<Boolean>,
    val currentSessionDisplayDataFlow : StateFlow<CurrentGenericSessionOverviewDisplayData?>,
    val currentGenericSessionPageDisplayDataFlow : StateFlow<CurrentGenericSessionPageDisplayData?>,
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
    val onPrevClick: () -> Unit,
    val onNextClick: () -> Unit,
    val onFinishClick: () -> Unit,
    val onBackClick: () -> Unit,
    val onVideoClick: (VideoPlaybackDetails) -> Unit
)
