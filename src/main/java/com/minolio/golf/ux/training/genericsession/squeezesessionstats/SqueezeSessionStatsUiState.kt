/*
 * Pairs the nullable dialog state flow with the nullable stats display data flow so the view model
 * can expose both as one value.
 */
package com.minolio.golf.ux.training.genericsession.squeezesessionstats

import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

data class SqueezeSessionStatsUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val sessionStatsDisplayDataFlow: StateFlow<SqueezeSessionStatsDisplayData?>
)
