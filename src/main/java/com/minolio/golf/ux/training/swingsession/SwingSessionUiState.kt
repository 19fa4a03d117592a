package com.minolio.golf.ux.training.swingsession

import kotlinx.coroutines.flow.StateFlow

/**
 * Bundles every flow and callback the screen needs. The view model builds it once, so the screen
 * collects these flows for updates rather than getting new copies.
 */
data class SwingSessionUiState(
    val dialogUiStateFlow: StateFlow<SwingSessionDialogUiState?>,
    val isPremiumUserFlow: StateFlow<Boolean>,
    val currentSessionDisplayDataFlow: StateFlow<CurrentSessionDisplayData?>,
    val currentSwingSessionDisplayDataFlow: StateFlow<CurrentSwingSessionDisplayData?>,
    val currentSpeedFlow: StateFlow<String?>,
    val currentSpeedOnChange: (String) -> Unit,
    val currentSpeedErrorFlow: StateFlow<ClubSpeedErrorData?>,
    val onPrevClick: () -> Unit,
    val onNextClick: () -> Unit,
    val onFinishClick: () -> Unit,
    val onBackClick: () -> Unit,
    val onVideoClick: () -> Unit,
)
