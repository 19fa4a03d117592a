/*
 * Holds the swing-session screen state as read-only flows plus event callbacks, so the UI observes
 * values and reports clicks and speed edits without reaching the logic behind them.
 */
package com.minolio.golf.ux.training.swingsession

import com.minolio.shared.golf.domain.VideoPlaybackDetails
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

/**
 * Built once per view model; its values change only inside the flows.
 */
data class SwingSessionUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val isPremiumUserFlow: StateFlow<Boolean>,
    val currentSessionDisplayDataFlow: StateFlow<CurrentSessionDisplayData?>,
    val currentSwingSessionDisplayDataFlow: StateFlow<CurrentSwingSessionDisplayData?>,
    val currentSpeedFlow: StateFlow<String?>,
    val currentSpeedOnChange: (String) -> Unit,
    val currentSpeedErrorFlow: StateFlow<String?>,
    val onPrevClick: () -> Unit,
    val onNextClick: () -> Unit,
    val onFinishClick: () -> Unit,
    val onBackClick: () -> Unit,
    val onVideoClick: (VideoPlaybackDetails) -> Unit,
)
