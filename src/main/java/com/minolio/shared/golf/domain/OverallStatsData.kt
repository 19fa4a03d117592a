/*
 * Immutable snapshot of overall stats for one DateRangeType, in the units given by
 * CurrentUnitPrefs: driver and ball speed with their changes, session counts in four categories,
 * and graph series.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.type.DateRangeType

/**
 * Speed, change, gain, overspeed and counterweight fields are nullable, so callers must handle
 * their absence, while the session counts and the other two graph lists are always present.
 */
data class OverallStatsData(
    val dateRangeType: DateRangeType,
    val currentUnitPrefs: CurrentUnitPrefs,
    val driverSpeed: ClubSpeed?,
    val driverSpeedChange: ClubSpeed?,
    val driverSpeedGain: Percent?,
    val ballSpeed: BallSpeed?,
    val ballSpeedChange: BallSpeed?,
    val distanceGain: CarryDistance?,
    val totalFitnessSessions: Int,
    val totalGroundForceSessions: Int,
    val totalRotationalSessions: Int,
    val totalWristMechanicsSessions: Int,
    val driverGraphItems: List<ClubSpeedGraphItem>,
    val overspeedGraphItems: ProtocolClubGraphData?,
    val counterWeightGraphItems: ProtocolClubGraphData?,
    val squeezeGraphItems: List<StrengthGraphItem>
)
