package com.minolio.shared.golf.type

import kotlinx.serialization.Serializable

/**
 * Club weights of the overspeed sets, each with the colour of its club.
 */
@Serializable
enum class ClubWeightType(val clubColorType: ClubColorType) {
    ULTRA_LIGHT(ClubColorType.YELLOW),
    LIGHT(ClubColorType.GREEN),
    MEDIUM(ClubColorType.BLUE),
    HEAVY(ClubColorType.RED),
    COUNTER_WEIGHT(ClubColorType.NONE),
}
