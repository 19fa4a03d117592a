package com.minolio.golf.ux.stats.leaderboards

import com.minolio.shared.golf.domain.CurrentUnitPrefs
import com.minolio.shared.golf.domain.LeaderboardItem
import com.minolio.shared.golf.type.LeaderboardAgeFilterType
import com.minolio.shared.golf.type.LeaderboardHandicapFilterType
import com.minolio.shared.golf.type.LeaderboardIntervalType
import com.minolio.shared.golf.type.LeaderboardSexFilterType
import kotlinx.coroutines.flow.StateFlow

/**
 * Leaderboards state: the items and the current rank (a LeaderboardRank or null) of each
 * leaderboard, the five filter selections and one handler per selection.
 */
data class LeaderboardsUiState(
    val currentUnitPrefsFlow: StateFlow<CurrentUnitPrefs>,
    val isPremiumUserFlow: StateFlow<Boolean>,
    val ballSpeedLeaderboardItemsFlow: StateFlow<List<LeaderboardItem>>,
    val driverSpeedLeaderboardItemsFlow: StateFlow<List<LeaderboardItem>>,
    val distanceGainedLeaderboardItemsFlow: StateFlow<List<LeaderboardItem>>,
    val ballSpeedCurrentRankFlow: StateFlow<Any?>,
    val driverSpeedCurrentRankFlow: StateFlow<Any?>,
    val distanceGainedCurrentRankFlow: StateFlow<Any?>,
    val leaderboardIntervalTypeFlow: StateFlow<LeaderboardIntervalType>,
    val leaderboardAgeFilterTypeFlow: StateFlow<LeaderboardAgeFilterType?>,
    val leaderboardSexFilterTypeFlow: StateFlow<LeaderboardSexFilterType?>,
    val leaderboardHandicapMinFilterTypeFlow: StateFlow<LeaderboardHandicapFilterType?>,
    val leaderboardHandicapMaxFilterTypeFlow: StateFlow<LeaderboardHandicapFilterType?>,
    val onLeaderboardIntervalTypeClicked: (LeaderboardIntervalType?) -> Unit,
    val onLeaderboardAgeFilterTypeClicked: (LeaderboardAgeFilterType?) -> Unit,
    val onLeaderboardSexFilterTypeClicked: (LeaderboardSexFilterType?) -> Unit,
    val onLeaderboardHandicapMinFilterTypeClicked: (LeaderboardHandicapFilterType?) -> Unit,
    val onLeaderboardHandicapMaxFilterTypeClicked: (LeaderboardHandicapFilterType?) -> Unit,
)
