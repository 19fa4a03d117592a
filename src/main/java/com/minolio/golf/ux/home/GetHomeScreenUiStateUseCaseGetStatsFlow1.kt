/*
 * Builds the home stats value from its five inputs plus the date range captured at construction.
 * The unit prefs, the nullable instant and both graph lists pass through unchanged, and only the
 * club speed increase is derived.
 */
package com.minolio.golf.ux.home

import com.minolio.shared.golf.domain.CarryDistanceGraphItem
import com.minolio.shared.golf.domain.ClubSpeedGraphItem
import com.minolio.shared.golf.domain.CurrentUnitPrefs
import com.minolio.shared.golf.domain.HomeStatsData
import com.minolio.shared.golf.domain.SpeedAssessmentOverallStats
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.type.DateRangeType
import kotlinx.datetime.Instant

/**
 * Combines the home stats inputs; the club speed increase is the best speed minus the baseline speed.
 */
class GetHomeScreenUiStateUseCaseGetStatsFlow1(
    private val dateRangeType: DateRangeType
) : suspend (CurrentUnitPrefs, List<ClubSpeedGraphItem>, List<CarryDistanceGraphItem>, SpeedAssessmentOverallStats, Instant?) -> HomeStatsData {
    /**
     * The subtraction has no clamping: best 105 and baseline 98 give an increase of 7, but a best
     * below the baseline gives a negative increase.
     */
    override suspend fun invoke(
        unitPrefs: CurrentUnitPrefs,
        summaryStrikes: List<ClubSpeedGraphItem>,
        reviewSwings: List<CarryDistanceGraphItem>,
        overallStats: SpeedAssessmentOverallStats,
        instant: Instant?
    ): HomeStatsData = HomeStatsData(
        dateRangeType,
        unitPrefs,
        ClubSpeed(
            value = overallStats.clubSpeedStatData.bestSpeed.value -
                overallStats.clubSpeedStatData.baselineSpeed.value
        ),
        instant,
        summaryStrikes,
        reviewSwings
    )
}
