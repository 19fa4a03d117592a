/*
 * Bundles the stats screen's flows with the callbacks the screen invokes.
 */
package com.minolio.golf.ux.stats

import com.minolio.shared.golf.domain.OverallStatsData
import com.minolio.shared.golf.type.DateRangeType
import kotlinx.coroutines.flow.StateFlow

/**
 * Each click handler is a StatsNavigationLambda, so the screen triggers navigation by calling it
 * with no arguments.
 */
data class StatsUiState(
    val appBarMenuItems: List<*>,
    val isPremiumUserFlow: StateFlow<Boolean>,
    val driverSpeedLeadersFlow: StateFlow<*>,
    val overallStatsFlow: StateFlow<OverallStatsData?>,
    val onFilterDateRangeSelected: (DateRangeType) -> Unit,
    val onLeaderboardViewMoreClick: StatsNavigationLambda,
    val onSpeedAndDistanceClick: StatsNavigationLambda,
    val onOverSpeedTrainingClick: StatsNavigationLambda,
    val onCounterweightTrainingClick: StatsNavigationLambda,
    val onSqueezeTrainingClick: StatsNavigationLambda,
)
