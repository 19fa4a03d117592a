package com.minolio.golf.ux.stats.speedanddistancestats

import androidx.room.CoroutinesRoom
import com.minolio.golf.model.db.main.acquire
import com.minolio.golf.model.db.main.stats.FindNonVsDominantPercentCallable
import com.minolio.golf.model.db.main.stats.OverallStatsDao_Impl
import com.minolio.golf.model.repository.OverallStatsRepository
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.ux.stats.GetOverallStatsFlowLambda
import com.minolio.shared.golf.domain.BallSpeedGraphItem
import com.minolio.shared.golf.domain.SpeedAndDistanceStatsData
import com.minolio.shared.golf.type.ClubType
import com.minolio.shared.golf.type.DateRangeType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.Clock

/**
 * Driver club speed, ball speed and distance stats for a date range.
 */
class GetSpeedAndDistanceStatsUiStateUseCase(
    val settingsRepository: SettingsRepository,
    private val overallStatsRepository: OverallStatsRepository,
) {
    @Suppress("UNCHECKED_CAST")
    fun getStatsFlow(dateRange: DateRangeType): Flow<SpeedAndDistanceStatsData> =
        flow { clubSpeedFlow(this, dateRange) } as Flow<SpeedAndDistanceStatsData>

    private suspend fun clubSpeedFlow(
        collector: FlowCollector<Any?>,
        dateRange: DateRangeType
    ){
        val clubType = ClubType.DRIVER
        val since = Clock.System.now() - dateRange.duration
        val currentUnitTypes = settingsRepository.currentUnitTypes
        val overallStatsRepository =
            this.overallStatsRepository
        val clubSpeedFlow =
            overallStatsRepository.getClubSpeedGainGraphFlow(since, clubType)
        val statsDao = overallStatsRepository.overallStatsDao()

        // Average ball speed per speed assessment and per ball speed session since the start of the range.
        val query = acquire(
            3,
            "\n            SELECT\n                createdDate AS date,\n\t\t\t\tavg(ballSpeed) AS ballSpeed\n            FROM SpeedAssessmentShot \n            WHERE \n                createdDate >= ?\n                AND clubType = ?\n            GROUP BY speedAssessmentId\n\t\t\t\n\t\t\tUNION\n\t\t\t\n\t\t\t SELECT \n\t\t\t\tcreatedDate AS date,\n\t\t\t\tavg(fastestBallSpeed) AS avgBallSpeed\n\t\t\t FROM BallSpeedApplicationSessionItem \n\t\t\t WHERE \n\t\t\t\t createdDate >= ?\n            GROUP BY trainingSessionId\n            ORDER BY createdDate\n        "
        )
        // Argument 1 is the SpeedAssessmentShot date bound, argument 2 is its clubType, and
        // argument 3 is the date bound of the BallSpeedApplicationSessionItem half of the UNION.
        query.bindString(1, since.toString())
        query.bindString(2, OverallStatsDao_Impl.__ClubType_enumToString(clubType))
        query.bindString(3, since.toString())
        // The flow watches both tables of the UNION, so a write to either one queries it again.
        val ballSpeedFlow = CoroutinesRoom.createFlow(
            statsDao.__db,
            false,
            arrayOf("SpeedAssessmentShot", "BallSpeedApplicationSessionItem"),
            FindNonVsDominantPercentCallable<List<BallSpeedGraphItem>>(statsDao, query, 1)
        )

        collector.emitAll(
            combine(
                currentUnitTypes,
                clubSpeedFlow,
                ballSpeedFlow,
                overallStatsRepository.getSpeedAssessmentOverallStats(since, clubType),
                GetOverallStatsFlowLambda(dateRange, 2)
                    as suspend (Any?, Any?, Any?, Any?) -> Any?
            )
        )
    }
}
