/*
 * The measure a leaderboard ranks by: driver speed, ball speed or distance gained.
 */
package com.minolio.shared.golf.type

import kotlinx.serialization.Serializable

@Serializable
enum class LeaderboardType {
    DRIVER_SPEED,
    BALL_SPEED,
    DISTANCE_GAINED,
}
