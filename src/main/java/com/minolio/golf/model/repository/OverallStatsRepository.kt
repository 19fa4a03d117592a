/*
 * Serves overall training statistics as flows read from the main database's overall-stats DAO,
 * plus one calculation over graph items. Most getters pass their arguments straight to a DAO
 * query. getSpeedAssessmentOverallStats merges four DAO flows into one stats object. Every DAO
 * access goes through overallStatsDao, which casts the wrapper's database to MainDatabase on each
 * call, so the wrapper must hold a MainDatabase whenever a getter runs.
 */
package com.minolio.golf.model.repository

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.db.main.MainDatabaseWrapper
import com.minolio.shared.golf.domain.BallSpeedStatData
import com.minolio.shared.golf.domain.CarryDistanceStatData
import com.minolio.shared.golf.domain.ClubSpeedStatData
import com.minolio.shared.golf.domain.DistanceFactorStatData
import com.minolio.shared.golf.domain.ProtocolClubGainItem
import com.minolio.shared.golf.domain.ProtocolClubGraphItem
import com.minolio.shared.golf.domain.SmashFactorStatData
import com.minolio.shared.golf.domain.SpeedAssessmentOverallStats
import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.DistanceFactor
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.inline.SmashFactor
import com.minolio.shared.golf.type.ClubType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.ShotSideType

import kotlinx.coroutines.flow.combine
import kotlinx.datetime.Instant

class OverallStatsRepository(private val mainDatabaseWrapper: MainDatabaseWrapper) {

    fun getSwingSpeedPersonalBestFlow(since: Instant, clubType: ClubType) = overallStatsDao().findSwingSpeedPersonalBestFlow(since, clubType)

    fun getTrainingSessionCountFlow(since: Instant, protocol: ProtocolDefinitionType) = overallStatsDao().findTrainingSessionCountFlow(since, protocol)

    fun getClubSpeedGainGraphFlow(since: Instant, clubType: ClubType) = overallStatsDao().findClubSpeedGainsPerDayFlow(since, clubType)
    /**
     * Protocol speed gains are always queried for the dominant shot side only.
     */
    fun getProtocolSpeedGainGraphFlow(since: Instant, protocolDefinitionType: ProtocolDefinitionType) =
        overallStatsDao().findProtocolSpeedGainsPerDayFlow(since, protocolDefinitionType, ShotSideType.DOMINANT)

    fun getSqueezeStrengthGraphFlow(since: Instant) = overallStatsDao().findSqueezeStrengthGraphFlow(since)

    /**
     * combine emits only after all four flows have emitted at least once, then again whenever any
     * of them emits, using the latest value of each. Every null, whether a missing personal best
     * or a missing baseline or current row, becomes zero, so the result holds no nulls. Each stat
     * pairs the baseline value with the matching value from the current row, which holds the best
     * averages and factors.
     */
    fun getSpeedAssessmentOverallStats(since: Instant, clubType: ClubType) =
        combine(
            getSwingSpeedPersonalBestFlow(since, clubType),
            overallStatsDao().findBallSpeedPersonalBestFlow(since, clubType),
            overallStatsDao().findBaselineSpeedAndDistanceFlow(since, clubType),
            overallStatsDao().findCurrentSpeedAndDistanceFlow(since, clubType)
        ) { clubSpeed, ballSpeed, baseline, bestsAndFactors ->
            SpeedAssessmentOverallStats(
                clubSpeed ?: ClubSpeed(0.0),
                ballSpeed ?: BallSpeed(0.0),
                ClubSpeedStatData(
                    baseline?.clubSpeed ?: ClubSpeed(0.0),
                    bestsAndFactors?.bestAvgClubSpeed ?: ClubSpeed(0.0)
                ),
                BallSpeedStatData(
                    baseline?.ballSpeed ?: BallSpeed(0.0),
                    bestsAndFactors?.bestAvgBallSpeed ?: BallSpeed(0.0)
                ),
                CarryDistanceStatData(
                    baseline?.carryDistance ?: CarryDistance(0.0),
                    bestsAndFactors?.bestAvgCarryDistance ?: CarryDistance(0.0)
                ),
                SmashFactorStatData(
                    baseline?.smashFactor ?: SmashFactor(0.0),
                    bestsAndFactors?.smashFactor ?: SmashFactor(0.0)
                ),
                DistanceFactorStatData(
                    baseline?.distanceFactor ?: DistanceFactor(0.0),
                    bestsAndFactors?.distanceFactor ?: DistanceFactor(0.0)
                )
            )
        }

    // Per club weight: gain of the best speed over the earliest recorded speed.
    fun getProtocolSwingGainItems(items: List<ProtocolClubGraphItem>): List<ProtocolClubGainItem> =
        items.groupBy { it.clubWeightType }.map { (clubWeightType, weightItems) ->
            val firstSpeed = weightItems.sortedBy { it.date }.first().clubSpeed ?: ClubSpeed(0.0)
            // groupBy never yields an empty group, so the first() above cannot throw. A null club
            // speed counts as 0.0 here, and a group with no speeds at all gives a best of 0.0.
            val bestSpeed = weightItems.maxByOrNull { it.clubSpeed?.value ?: 0.0 }?.clubSpeed?.value ?: 0.0
            // The zero guard avoids dividing by zero. For example, a first speed of 80 and a best
            // of 88 give (88 - 80) / 80 = 0.1, a fraction rather than a number scaled by 100.
            val percent = if (firstSpeed.value == 0.0) {
                Percent(0.0)
            } else {
                Percent((bestSpeed - firstSpeed.value) / firstSpeed.value)
            }
            ProtocolClubGainItem(clubWeightType, percent)
        }

    /**
     * The cast is repeated on each call and throws ClassCastException if the wrapper's database is
     * not a MainDatabase.
     */
    fun overallStatsDao() = (mainDatabaseWrapper.database as MainDatabase).overallStatsDao()
}
