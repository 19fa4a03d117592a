/*
 * Holds one club weight type's speed results from a swing session: averages, percent gained,
 * session and lifetime bests, and the dominant versus non-dominant percent.
 */
package com.minolio.golf.ux.training.swingsessionstats

import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.type.ClubWeightType

data class ClubSessionStatsData(
    val clubWeightType: ClubWeightType,
    val average: ClubSpeed,
    val averageTotal: ClubSpeed,
    val gainedPercent: Percent,
    val sessionPersonalBest: ClubSpeed,
    val lifetimePersonalBest: ClubSpeed,
    val dominantVsNonDominant: Percent,
)
