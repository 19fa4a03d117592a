/*
 * Bundles the protocol stats for one protocol definition type and date range type: per-weight-type
 * best speeds and percent lists, an effort score, a session count, unit preferences and graph
 * data.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.type.DateRangeType
import com.minolio.shared.golf.type.ProtocolDefinitionType

data class ProtocolStatsData(
val protocolDefinitionType: ProtocolDefinitionType,
val dateRangeType: DateRangeType,
val currentUnitPrefs: CurrentUnitPrefs,
val clubSpeedPersonalBestList: List<ProtocolClubWeightSpeed>,
val effortScore: Percent,
val totalSessions: Int,
val clubSpeedRelativeToDriverList: List<ProtocolClubWeightPercent>,
val nonDominantToDominantPercentList: List<ProtocolClubWeightPercent>,
val graphItems: ProtocolClubGraphData
)
