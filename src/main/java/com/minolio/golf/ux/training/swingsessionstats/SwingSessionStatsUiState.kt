package com.minolio.golf.ux.training.swingsessionstats

import kotlinx.coroutines.flow.StateFlow

/**
 * UI state of the swing session stats screen: its state flows and the export and intent reset callbacks.
 */
data class SwingSessionStatsUiState(
    val dialogUiStateFlow: StateFlow<SwingSessionStatsDialogUiState?>,
    val sessionStatsDisplayDataFlow: StateFlow<SwingSessionStatsDisplayData?>,
    val intentFlow: StateFlow<SwingSessionStatsUiStateIntent>,
    val onExportClick: () -> Unit,
    val resetIntentFlow: () -> Unit,
)
