/*
 * Holds squeeze strength results for one date range with the unit preferences in force. It carries
 * lead, trail and combined gains and personal bests, a session count, and graph points.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.inline.Strength
import com.minolio.shared.golf.type.DateRangeType

data class SqueezeStatsData(
    val dateRangeType: DateRangeType,
    val currentUnitPrefs: CurrentUnitPrefs,

    val leadGain: Percent,
    val trailGain: Percent,
    val combinedGain: Percent,

    val leadPersonalBest: Strength,
    val trailPersonalBest: Strength,
    val combinedPersonalBest: Strength,

    val sessionCount: Int,

    val squeezeStrengthGraphData: List<StrengthGraphItem>,
)
