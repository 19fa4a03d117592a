package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.ClubSpeed

/**
 * Personal bests and every stat block are always present (zero when there is no data).
 */
data class SpeedAssessmentOverallStats(
    val clubSpeedPersonalBest: ClubSpeed,
    val ballSpeedPersonalBest: BallSpeed,

    val clubSpeedStatData: ClubSpeedStatData,
    val ballSpeedStatData: BallSpeedStatData,
    val carryDistanceStatData: CarryDistanceStatData,
    val smashFactorStatData: SmashFactorStatData,
    val distanceFactorStatData: DistanceFactorStatData
)
