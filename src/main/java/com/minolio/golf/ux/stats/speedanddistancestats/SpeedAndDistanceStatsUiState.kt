/*
 * Holds the state flows a speed and distance stats screen reads: an optional date filter and the
 * stats data.
 */
package com.minolio.golf.ux.stats.speedanddistancestats

import com.minolio.golf.ux.stats.DatePickerFilter
import com.minolio.shared.golf.domain.SpeedAndDistanceStatsData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Both values start as null; filterFlow defaults to a new flow holding null.
 */
data class SpeedAndDistanceStatsUiState(
    val filterFlow: StateFlow<DatePickerFilter?> = MutableStateFlow(null),
    val speedAndDistanceStatsDataFlow: StateFlow<SpeedAndDistanceStatsData?>
)
