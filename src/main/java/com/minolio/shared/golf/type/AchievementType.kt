package com.minolio.shared.golf.type

import kotlinx.serialization.Serializable

/**
 * Stored by name in the Achievement table; the order follows the Room converter.
 */
@Serializable
enum class AchievementType {
    SESSION_1,
    SESSION_10,
    SESSION_50,
    SESSION_100,
    DRIVER_SPEED_GAINED_5,
    DRIVER_SPEED_GAINED_8,
    DRIVER_SPEED_GAINED_10,
    DRIVER_SPEED_GAINED_12,
    DRIVER_SPEED_GAINED_15,
    TOP_10_OF_USERS_GAINED,
    YARD_CLUB_20,
    YARD_CLUB_30,
    YARD_CLUB_40,
    DRIVER_MPH_CLUB_100,
    DRIVER_MPH_CLUB_110,
    DRIVER_MPH_CLUB_115,
    DRIVER_MPH_CLUB_120,
    DRIVER_MPH_CLUB_125,
    JUNIOR_GRINDER_CLUB,
    GRINDER_CLUB,
    LIGHTSPEED,
    PLAID,
}
