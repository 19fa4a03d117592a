package com.minolio.golf.ux.stats.leaderboards

import com.minolio.golf.model.repository.LeaderboardRepository
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.shared.golf.type.LeaderboardAgeFilterType
import com.minolio.shared.golf.type.LeaderboardHandicapFilterType
import com.minolio.shared.golf.type.LeaderboardIntervalType
import com.minolio.shared.golf.type.LeaderboardSexFilterType
import com.minolio.shared.golf.type.LeaderboardType

/**
 * The leaderboards' sources: the settings (filters, units, premium) and the leaderboard queries.
 */
class GetLeaderboardsUiStateUseCase(
    val leaderboardRepository: LeaderboardRepository,
    val settingsRepository: SettingsRepository,
) {
    /** The top [max] items of a leaderboard under the filters. */
    suspend fun getLeaderboardItems(
        leaderboardType: LeaderboardType,
        intervalType: LeaderboardIntervalType,
        ageFilterType: LeaderboardAgeFilterType?,
        sexFilterType: LeaderboardSexFilterType?,
        handicapMinFilterType: LeaderboardHandicapFilterType?,
        handicapMaxFilterType: LeaderboardHandicapFilterType?,
        max: Int,
    ) = leaderboardRepository.getLeaderboardItems(
        leaderboardType, intervalType, ageFilterType, sexFilterType, handicapMinFilterType, handicapMaxFilterType, max,
    )

    /** The current user's rank on a leaderboard under the filters. */
    suspend fun getCurrentRank(
        leaderboardType: LeaderboardType,
        intervalType: LeaderboardIntervalType,
        ageFilterType: LeaderboardAgeFilterType?,
        sexFilterType: LeaderboardSexFilterType?,
        handicapMinFilterType: LeaderboardHandicapFilterType?,
        handicapMaxFilterType: LeaderboardHandicapFilterType?,
    ) = leaderboardRepository.getCurrentRank(
        leaderboardType, intervalType, ageFilterType, sexFilterType, handicapMinFilterType, handicapMaxFilterType,
    )
}
