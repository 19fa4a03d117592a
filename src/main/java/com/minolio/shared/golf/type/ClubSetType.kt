package com.minolio.shared.golf.type

import kotlinx.serialization.Serializable

/**
 * A club set and the weights of its first, second and third club. The counterweight set is the
 * single counterweight club.
 */
@Serializable
enum class ClubSetType(
    val first: ClubWeightType,
    val second: ClubWeightType,
    val third: ClubWeightType,
) {
    MENS(ClubWeightType.LIGHT, ClubWeightType.MEDIUM, ClubWeightType.HEAVY),
    SENIOR(ClubWeightType.LIGHT, ClubWeightType.MEDIUM, ClubWeightType.HEAVY),
    LADIES(ClubWeightType.LIGHT, ClubWeightType.MEDIUM, ClubWeightType.HEAVY),
    JUNIOR(ClubWeightType.LIGHT, ClubWeightType.MEDIUM, ClubWeightType.HEAVY),
    ALL_STAR(ClubWeightType.LIGHT, ClubWeightType.MEDIUM, ClubWeightType.HEAVY),
    LONG_DRIVE(ClubWeightType.LIGHT, ClubWeightType.MEDIUM, ClubWeightType.HEAVY),
    COUNTERWEIGHT(ClubWeightType.COUNTER_WEIGHT, ClubWeightType.COUNTER_WEIGHT, ClubWeightType.COUNTER_WEIGHT);

    /**
     * The club for the 1-based position of a club in a swing position: 1 the first club, 2 the
     * second, 3 the third.
     */
    fun getClubWeightForSwingPositionCount(count: Int): ClubWeightType = when (count) {
        1 -> first
        2 -> second
        3 -> third
        else -> throw IllegalArgumentException("No club for swing position count $count")
    }
}
