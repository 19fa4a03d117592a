package com.minolio.golf.ux.training.genericsession.squeezesessionstats

import kotlinx.coroutines.flow.StateFlowImpl

/**
 * Holds the two flows the screen collects. Their element types are not fixed here.
 */
data class SqueezeSessionStatsUiState(
    val dialogUiStateFlow: StateFlowImpl<*>,
    val sessionStatsDisplayDataFlow: StateFlowImpl<*>
)
