/*
 * Groups the title, filter and stats state of the swing protocol stats screen as StateFlows.
 */
package com.minolio.golf.ux.stats.swingprotocolstats

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class SwingProtocolStatsUiState(
    val titleFlow: StateFlow<String> = MutableStateFlow(""),
    val filterFlow: StateFlow<Any?> = MutableStateFlow(null),
    val statsFlow: StateFlow<Any?>,
)
