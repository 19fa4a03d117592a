/*
 * Merges three inputs into one SqueezeStatsData value for a date range fixed at construction. Unit
 * preferences, overall figures and per-club graph items arrive with each call.
 */
package com.minolio.golf.ux.stats.squeezestats

import com.minolio.shared.golf.domain.CurrentUnitPrefs
import com.minolio.shared.golf.domain.SqueezeStatsData
import com.minolio.shared.golf.domain.SqueezeStatsOverallData
import com.minolio.shared.golf.domain.StrengthGraphItem
import com.minolio.shared.golf.type.DateRangeType

/**
 * Combines the unit preferences, overall squeeze data and club stats into the [SqueezeStatsData] to display for the
 * specified date range type.
 */
class GetSqueezeStatsUiStateUseCaseGetStatsFlow1(
    private val dateRangeType: DateRangeType,
) {
    /**
     * Copies the lead, trail and combined gains, their personal bests and the session count field
     * by field from overallData. clubStats passes through unchanged as the strength graph data,
     * and nothing in the body suspends.
     */
    suspend operator fun invoke(
        unitPrefs: CurrentUnitPrefs,
        overallData: SqueezeStatsOverallData,
        clubStats: List<StrengthGraphItem>
    ): SqueezeStatsData =
        SqueezeStatsData(
            dateRangeType = dateRangeType,
            currentUnitPrefs = unitPrefs,
            leadGain = overallData.leadGain,
            trailGain = overallData.trailGain,
            combinedGain = overallData.combinedGain,
            leadPersonalBest = overallData.leadPersonalBest,
            trailPersonalBest = overallData.trailPersonalBest,
            combinedPersonalBest = overallData.combinedPersonalBest,
            sessionCount = overallData.sessionCount,
            squeezeStrengthGraphData = clubStats
        )
}
