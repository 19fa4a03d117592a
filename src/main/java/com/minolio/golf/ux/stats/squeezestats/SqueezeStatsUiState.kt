/*
 * Holds the state flows a squeeze stats screen reads: an optional date filter and the squeeze
 * data.
 */
package com.minolio.golf.ux.stats.squeezestats

import com.minolio.golf.ux.stats.DatePickerFilter
import com.minolio.shared.golf.domain.SqueezeStatsData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * filterFlow defaults to a new flow holding null.
 */
data class SqueezeStatsUiState(
    val filterFlow: StateFlow<DatePickerFilter?> = MutableStateFlow(null),
    val squeezeStatsDataFlow: StateFlow<SqueezeStatsData?>
)
