/*
 * Holds a user, a leaderboard type and an interval, plus optional age, sex and handicap filters,
 * as a kotlinx.serialization payload with value equality from the data class.
 */
package com.minolio.shared.golf.firebase.functions.dto

import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.inline.UserIdSerializer
import com.minolio.shared.golf.type.LeaderboardAgeFilterType
import com.minolio.shared.golf.type.LeaderboardHandicapFilterType
import com.minolio.shared.golf.type.LeaderboardIntervalType
import com.minolio.shared.golf.type.LeaderboardSexFilterType
import com.minolio.shared.golf.type.LeaderboardType
import kotlinx.serialization.Serializable

/**
 * The four filter fields default to null, so input without them still decodes; the handicap filter
 * is given as separate lower and upper values of the same type.
 */
@Serializable
data class CurrentRankRequestDto(
    @Serializable(with = UserIdSerializer::class)
    val userId: UserId,
    val leaderboardType: LeaderboardType,
    val intervalType: LeaderboardIntervalType,
    val ageFilterType: LeaderboardAgeFilterType? = null,
    val sexFilterType: LeaderboardSexFilterType? = null,
    val handicapMinFilterType: LeaderboardHandicapFilterType? = null,
    val handicapMaxFilterType: LeaderboardHandicapFilterType? = null,
)
