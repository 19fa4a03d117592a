/*
 * Gathers speed and distance stats for one date range type and unit preferences: graph point lists
 * for driver club speed and ball speed, plus current values with their change or gain.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.DistanceFactor
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.inline.SmashFactor
import com.minolio.shared.golf.type.DateRangeType

/**
 * Each value and gain is nullable so it can be absent, but the two graph lists are not; no points
 * means an empty list.
 */
data class SpeedAndDistanceStatsData(
    val dateRangeType: DateRangeType,
    val currentUnitPrefs: CurrentUnitPrefs,
    val driverGraphItems: List<ClubSpeedGraphItem>,
    val ballSpeedGraphItems: List<BallSpeedGraphItem>,
    val driverSpeed: ClubSpeed?,
    val driverSpeedChange: ClubSpeed?,
    val driverSpeedGain: Percent?,
    val driverDistance: CarryDistance?,
    val driverDistanceGain: CarryDistance?,
    val ballSpeed: BallSpeed?,
    val ballSpeedChange: BallSpeed?,
    val smashFactor: SmashFactor?,
    val smashFactorGain: SmashFactor?,
    val distanceFactor: DistanceFactor?,
    val distanceFactorGain: DistanceFactor?
)
