package com.minolio.golf.ux.training.genericsession.genericstats

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds only read-only StateFlow types, so screens cannot write into them.
 */
data class GenericSessionStatsUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val sessionStatsDisplayDataFlow: StateFlow<GenericSessionStatsDisplayData?>,
)
