package com.minolio.shared.golf.type

import kotlinx.serialization.Serializable

/**
 * MALE and FEMALE match the SexType names stored on leaderboard items; BOTH does not filter.
 */
@Serializable
enum class LeaderboardSexFilterType {
    BOTH,
    MALE,
    FEMALE,
}
