package com.minolio.golf.ux.stats

import androidx.room.CoroutinesRoom
import androidx.room.util.appendPlaceholders
import com.minolio.golf.model.db.main.acquire
import com.minolio.golf.model.db.main.stats.FindNonVsDominantPercentCallable
import com.minolio.golf.model.db.main.stats.OverallStatsDao_Impl
import com.minolio.golf.model.repository.GenericOverallStatsFunction
import com.minolio.golf.model.repository.LeaderboardRepository
import com.minolio.golf.model.repository.OverallStatsRepository
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.ui.menu.CommonMenu
import com.minolio.shared.golf.domain.OverallStatsData
import com.minolio.shared.golf.type.ClubType
import com.minolio.shared.golf.type.DateRangeType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.TrainingType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.Clock

/**
 * The stats screen's overall stats (driver speed, session counts, gain graphs) for a date range.
 */
class GetStatsScreenUiStateUseCase(
    val commonMenu: CommonMenu,
    val settingsRepository: SettingsRepository,
    private val overallStatsRepository: OverallStatsRepository,
    val leaderboardRepository: LeaderboardRepository,
) {
    @Suppress("UNCHECKED_CAST")
    fun getOverallStatsFlow(dateRange: DateRangeType): Flow<OverallStatsData> =
        flow { speedAssessmentFlow(this, dateRange) } as Flow<OverallStatsData>

    private suspend fun speedAssessmentFlow(
        collector: FlowCollector<Any?>,
        dateRange: DateRangeType
    ) {
        val clubType = ClubType.DRIVER
        // The range start is measured back from the current time. A longer dateRange duration
        // moves it further into the past.
        val since = Clock.System.now() - dateRange.duration
        val currentUnitTypes = settingsRepository.currentUnitTypes
        val callsSucceeded = overallStatsRepository
        val speedAssessmentOverallStats = callsSucceeded.getSpeedAssessmentOverallStats(since, clubType)
        val statsDao = callsSucceeded.overallStatsDao()
        val fitnessProtocols = TrainingType.entries
            .filter { it.memberOfGroup == TrainingType.FITNESS }
            .mapNotNull { it.toProtocolDefinitionType() }

        // Number of fitness sessions created since the start of the range.
        val builder = StringBuilder()
        builder.append("SELECT count(1) FROM TrainingSession WHERE protocolDefinitionType IN (")
        val size = fitnessProtocols.size
        appendPlaceholders(builder, size)
        // The IN list has one placeholder per fitness protocol, and one more placeholder follows
        // for createdDate. With 3 protocols this gives "IN (?,?,?) AND createdDate > ?".
        val sql = builder.append(") AND createdDate > ").append("?").toString()
        // Room binds arguments from 1, so the protocols take 1..size and the date takes size + 1.
        // With 3 protocols the date is argument 4.
        val argumentCount = size + 1
        val query = acquire(argumentCount, sql)
        var index = 1
        for (protocol in fitnessProtocols) {
            query.bindString(index, OverallStatsDao_Impl.__ProtocolDefinitionType_enumToString(protocol))
            index++
        }
        // This must stay the last index because the createdDate placeholder comes after the whole
        // IN list.
        query.bindString(argumentCount, since.toString())
        // The table list decides when the count is queried again. Only writes to TrainingSession
        // make this flow emit again.
        val fitnessSessionCount = CoroutinesRoom.createFlow(
            statsDao.__db,
            false,
            arrayOf("TrainingSession"),
            FindNonVsDominantPercentCallable<Int>(statsDao, query, 6)
        )

        // combine emits nothing until every inner flow has produced a value. After that, a new
        // value from any one of them produces a new combined value.
        val statsFlow = combine(
            currentUnitTypes,
            speedAssessmentOverallStats,
            combine(
                fitnessSessionCount,
                callsSucceeded.getTrainingSessionCountFlow(since, ProtocolDefinitionType.GROUND_FORCE),
                callsSucceeded.getTrainingSessionCountFlow(since, ProtocolDefinitionType.ROTATIONAL_SEQUENCING),
                callsSucceeded.getTrainingSessionCountFlow(since, ProtocolDefinitionType.WRIST_MECHANICS),
                GenericOverallStatsFunction()::invoke
                    as suspend (Any?, Any?, Any?, Any?) -> Any?
            ),
            combine(
                callsSucceeded.getClubSpeedGainGraphFlow(since, clubType),
                callsSucceeded.getSqueezeStrengthGraphFlow(since),
                callsSucceeded.getProtocolSpeedGainGraphFlow(since, ProtocolDefinitionType.OVERSPEED),
                callsSucceeded.getProtocolSpeedGainGraphFlow(since, ProtocolDefinitionType.COUNTERWEIGHT),
                GetOverallStatsFlowLambda(callsSucceeded, 1)
                    as suspend (Any?, Any?, Any?, Any?) -> Any?
            ),
            GetOverallStatsFlowLambda(dateRange, 0)
                as suspend (Any?, Any?, Any?, Any?) -> Any?
        )
        collector.emitAll(statsFlow)
    }
}
