package com.minolio.shared.golf.type

import kotlinx.serialization.Serializable

/**
 * Handicap bounds of the leaderboards (the [handicap] the items are compared with; a plus handicap is
 * below 0), from the lowest (PLUS_EIGHT, no lower bound) to the highest (FORTY, no upper bound).
 */
@Serializable
enum class LeaderboardHandicapFilterType(val handicap: Double) {
    PLUS_EIGHT(-8.0),
    ZERO(0.0),
    TEN(10.0),
    TWENTY(20.0),
    THIRTY(30.0),
    FORTY(40.0),
}
