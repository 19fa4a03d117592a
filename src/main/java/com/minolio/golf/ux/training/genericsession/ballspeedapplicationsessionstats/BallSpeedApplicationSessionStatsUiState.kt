/*
 * Groups the two read-only StateFlows that the stats screen reads; either flow may hold null, and
 * the class itself does no work.
 */
package com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats

import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

data class BallSpeedApplicationSessionStatsUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val sessionStatsDisplayDataFlow: StateFlow<BallSpeedApplicationSessionStatsDisplayData?>,
)
