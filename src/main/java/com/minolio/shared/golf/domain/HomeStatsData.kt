/*
 * Carries home stats for one date range and set of unit preferences: a driver speed change, its
 * last change time when known, and speed and carry distance graph items.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.type.DateRangeType
import kotlinx.datetime.Instant

data class HomeStatsData(
    val dateRangeType: DateRangeType, val currentUnitPrefs: CurrentUnitPrefs,
    val driverSpeedChange: ClubSpeed, val lastDriverSpeedChange: Instant?,
    val driverSpeedGraphItems: List<ClubSpeedGraphItem>,
    val driverDistanceGraphItems: List<CarryDistanceGraphItem>
)
