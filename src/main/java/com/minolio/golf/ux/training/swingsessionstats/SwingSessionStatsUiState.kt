package com.minolio.golf.ux.training.swingsessionstats

import android.content.Intent
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

/**
 * UI state of the swing session stats screen: its state flows and the export and intent reset callbacks.
 */
data class SwingSessionStatsUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val sessionStatsDisplayDataFlow: StateFlow<SwingSessionStatsDisplayData?>,
    val intentFlow: StateFlow<Intent?>,
    val onExportClick: () -> Unit,
    val resetIntentFlow: () -> Unit,
)
