package com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats

import kotlinx.coroutines.flow.StateFlowImpl

/**
 * Holds the dialog flow and the display data flow; both are star-projected, so readers must cast.
 */
data class BallSpeedApplicationSessionStatsUiState(
    val dialogUiStateFlow: StateFlowImpl<*>,
    val sessionStatsDisplayDataFlow: StateFlowImpl<*>,
)
