/*
 * Builds one of three stats objects from four values delivered together, with the branch picked by
 * id: 0 yields OverallStatsData, 1 yields SpeedAssessmentOverallGraphStats, and any other id
 * yields SpeedAndDistanceStatsData. Each branch casts every parameter to the type it expects for
 * that slot, so callers must pass the values in that branch's order, or the cast throws
 * ClassCastException. Improvement values are derived as best minus baseline from the stat data and
 * wrapped in the matching inline unit type. The only state is the two constructor fields, and
 * nothing is kept between calls.
 */
package com.minolio.golf.ux.stats

import com.minolio.golf.model.repository.OverallStatsRepository
import com.minolio.shared.golf.domain.BasicSessionOverallStats
import com.minolio.shared.golf.domain.CurrentUnitPrefs
import com.minolio.shared.golf.domain.OverallStatsData
import com.minolio.shared.golf.domain.ProtocolClubGraphData
import com.minolio.shared.golf.domain.SpeedAndDistanceStatsData
import com.minolio.shared.golf.domain.SpeedAssessmentOverallGraphStats
import com.minolio.shared.golf.domain.SpeedAssessmentOverallStats
import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.DistanceFactor
import com.minolio.shared.golf.inline.SmashFactor
import com.minolio.shared.golf.type.DateRangeType

/**
 * Combines four flow values into stats data; [id] picks the result type.
 * For id 1 [dateRangeType] holds the [OverallStatsRepository] instead of a [DateRangeType].
 */
class GetOverallStatsFlowLambda(
    private val dateRangeType: Any?,
    private val id: Int,
) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * The casts to List<Nothing> cannot be checked at runtime because of generic type erasure, so
     * this annotation silences those warnings.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(
        param1: Any?,
        param2: Any?,
        param3: Any?,
        param4: Any?,
    ): Any? =
        when (id) {
            // Expects unit prefs, then speed-assessment stats, session counts and graph stats, in
            // that order. A best of 105 and a baseline of 98 give ClubSpeed(7), and the result is
            // negative if best is below baseline. The gain percent is passed through as stored and
            // is not recomputed.
            0 ->
                OverallStatsData(
                    dateRangeType as DateRangeType,
                    param1 as CurrentUnitPrefs,
                    (param2 as SpeedAssessmentOverallStats).clubSpeedPersonalBest,
                    ClubSpeed(param2.clubSpeedStatData.bestSpeed.value - param2.clubSpeedStatData.baselineSpeed.value),
                    param2.clubSpeedStatData.gainPercent,
                    param2.ballSpeedPersonalBest,
                    BallSpeed(param2.ballSpeedStatData.bestSpeed.value - param2.ballSpeedStatData.baselineSpeed.value),
                    CarryDistance(
                        param2.carryDistanceStatData.bestDistance.value - param2.carryDistanceStatData.baselineDistance.value,
                    ),
                    (param3 as BasicSessionOverallStats).fitnessSessionLifetimeCount,
                    param3.groundForceSessionLifetimeCount,
                    param3.rotationalSeqSessionLifetimeCount,
                    param3.wristMechanicsLifetimeCount,
                    (param4 as SpeedAssessmentOverallGraphStats).clubSpeedGraphData,
                    param4.overspeedGraphData,
                    param4.counterWeightGraphData,
                    param4.squeezeStrengthGraphData,
                )
            // The first and second parameters go in as the first and last lists. The third and
            // fourth are each paired with the repository's gain items computed from that same
            // list, and those items are copied into an ArrayList. The repository is called once
            // per list.
            1 ->
                SpeedAssessmentOverallGraphStats(
                    param1 as List<Nothing>,
                    ProtocolClubGraphData(
                        ArrayList((dateRangeType as OverallStatsRepository).getProtocolSwingGainItems(param3 as List<Nothing>)),
                        param3,
                    ),
                    ProtocolClubGraphData(
                        ArrayList((dateRangeType as OverallStatsRepository).getProtocolSwingGainItems(param4 as List<Nothing>)),
                        param4,
                    ),
                    param2 as List<Nothing>,
                )
            else ->
                SpeedAndDistanceStatsData(
                    dateRangeType as DateRangeType,
                    param1 as CurrentUnitPrefs,
                    param2 as List<Nothing>,
                    param3 as List<Nothing>,
                    (param4 as SpeedAssessmentOverallStats).clubSpeedPersonalBest,
                    ClubSpeed(param4.clubSpeedStatData.bestSpeed.value - param4.clubSpeedStatData.baselineSpeed.value),
                    param4.clubSpeedStatData.gainPercent,
                    param4.carryDistanceStatData.bestDistance,
                    CarryDistance(
                        param4.carryDistanceStatData.bestDistance.value - param4.carryDistanceStatData.baselineDistance.value,
                    ),
                    param4.ballSpeedPersonalBest,
                    BallSpeed(param4.ballSpeedStatData.bestSpeed.value - param4.ballSpeedStatData.baselineSpeed.value),
                    param4.smashFactorStatData.bestFactor,
                    SmashFactor(param4.smashFactorStatData.bestFactor.value - param4.smashFactorStatData.baselineFactor.value),
                    param4.distanceFactorStatData.bestFactor,
                    DistanceFactor(
                        param4.distanceFactorStatData.bestFactor.value - param4.distanceFactorStatData.baselineFactor.value,
                    ),
                )
        }
}
