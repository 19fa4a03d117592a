package com.minolio.shared.golf.type

import kotlinx.serialization.Serializable

/**
 * Handicap bounds of the leaderboards, from the lowest (PLUS_EIGHT, no lower bound) to the
 * highest (FORTY, no upper bound).
 */
@Serializable
enum class LeaderboardHandicapFilterType {
    PLUS_EIGHT,
    ZERO,
    TEN,
    TWENTY,
    THIRTY,
    FORTY,
}
