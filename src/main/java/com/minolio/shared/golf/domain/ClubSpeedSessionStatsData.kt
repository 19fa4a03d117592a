/*
 * Holds session, lifetime and baseline club speeds for three club weight slots, with each speed
 * nullable when it was not recorded, and computes relative gains between two speeds. The
 * companion's calcGain turns a missing input or a zero previous speed into a zero gain rather than
 * failing.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.type.ClubWeightType

data class ClubSpeedSessionStatsData(
    val clubWeightType1: ClubWeightType,
    val clubWeightType2: ClubWeightType,
    val clubWeightType3: ClubWeightType,

    val avgClub1: ClubSpeed?,
    val avgClub2: ClubSpeed?,
    val avgClub3: ClubSpeed?,
    @JvmField val avgDomClub1: ClubSpeed?,
    val avgDomClub2: ClubSpeed?,
    val avgDomClub3: ClubSpeed?,

    val personalBestDomClub1: ClubSpeed?,
    val personalBestDomClub2: ClubSpeed?,
    val personalBestDomClub3: ClubSpeed?,

    val personalBestNonDomClub1: ClubSpeed?,
    val personalBestNonDomClub2: ClubSpeed?,
    val personalBestNonDomClub3: ClubSpeed?,

    val lifetimeAvgClub1: ClubSpeed?,
    val lifetimeAvgClub2: ClubSpeed?,
    val lifetimeAvgClub3: ClubSpeed?,
    @JvmField val lifetimeAvgDomClub1: ClubSpeed?,
    val lifetimeAvgDomClub2: ClubSpeed?,
    val lifetimeAvgDomClub3: ClubSpeed?,
    val lifetimePersonalBestDomClub1: ClubSpeed?,
    val lifetimePersonalBestDomClub2: ClubSpeed?,
    val lifetimePersonalBestDomClub3: ClubSpeed?,

    val baselinePersonalBestDomClub1: ClubSpeed?,
    val baselinePersonalBestDomClub2: ClubSpeed?,
    val baselinePersonalBestDomClub3: ClubSpeed?,
) {

    // Falls back to zero speed when no average has been recorded.
    fun getAvgDomClub1(): ClubSpeed = avgDomClub1 ?: ClubSpeed(0.0)

    // Falls back to zero speed when no lifetime average has been recorded.
    fun getLifetimeAvgDomClub1(): ClubSpeed = lifetimeAvgDomClub1 ?: ClubSpeed(0.0)

    companion object {
        @JvmStatic
        fun calcGain(current: ClubSpeed?, previous: ClubSpeed?): Percent {
            // A missing speed and a zero divisor both yield 0, so callers cannot tell "no gain"
            // from "no data".
            if (current == null) return Percent(0.0)
            if (previous == null) return Percent(0.0)
            if (previous.value == 0.0) return Percent(0.0)

            // The gain is a fraction, not scaled by 100. For example, current 110.0 over previous
            // 100.0 gives 1.1 - 1.0 = 0.1.
            return Percent(current.value / previous.value - 1.0)
        }
    }
}
