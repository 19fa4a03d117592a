/*
 * Holds the same gains, personal bests and session count, but without a date range, unit
 * preferences or graph points.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.inline.Strength

data class SqueezeStatsOverallData(
    val leadGain: Percent,
    val trailGain: Percent,
    val combinedGain: Percent,

    val leadPersonalBest: Strength,
    val trailPersonalBest: Strength,
    val combinedPersonalBest: Strength,

    val sessionCount: Int,
)
