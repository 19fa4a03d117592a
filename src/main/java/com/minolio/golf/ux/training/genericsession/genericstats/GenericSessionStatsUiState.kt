/*
 * Bundles the dialog and stats flows the screen observes, and either flow may hold null.
 */
package com.minolio.golf.ux.training.genericsession.genericstats

import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

data class GenericSessionStatsUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val sessionStatsDisplayDataFlow: StateFlow<GenericSessionStatsDisplayData?>,
)
