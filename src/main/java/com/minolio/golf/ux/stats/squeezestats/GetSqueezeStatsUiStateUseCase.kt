package com.minolio.golf.ux.stats.squeezestats

import androidx.room.CoroutinesRoom
import com.minolio.golf.model.db.main.acquire
import com.minolio.golf.model.db.main.stats.FindNonVsDominantPercentCallable
import com.minolio.golf.model.db.main.stats.OverallStatsDao_Impl
import com.minolio.golf.model.repository.OverallStatsRepository
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.shared.golf.domain.SqueezeStatsData
import com.minolio.shared.golf.domain.SqueezeStatsOverallData
import com.minolio.shared.golf.type.DateRangeType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.Clock

/**
 * Squeeze (grip strength) stats for a date range.
 */
class GetSqueezeStatsUiStateUseCase(
    val settingsRepository: SettingsRepository,
    private val overallStatsRepository: OverallStatsRepository,
) {
    @Suppress("UNCHECKED_CAST")
    fun getStatsFlow(dateRange: DateRangeType): Flow<SqueezeStatsData> =
        flow { squeezeFlow(this, dateRange) } as Flow<SqueezeStatsData>

    private suspend fun squeezeFlow(
        collector: FlowCollector<Any?>,
        dateRange: DateRangeType
    ) {
        val since = Clock.System.now() - dateRange.duration
        val currentUnitTypes = settingsRepository.currentUnitTypes
        val overallStatsRepository = this.overallStatsRepository
        val statsDao = overallStatsRepository.overallStatsDao()
        val protocolType = ProtocolDefinitionType.SQUEEZE

        // Squeeze session count, personal bests and gains over the baseline since the start of the range.
        val query = acquire(
            9,
            "\n            SELECT \n                sessionCount,\n                leadPersonalBest,\n                trailPersonalBest,\n                ((leadPersonalBest + trailPersonalBest) / 2) AS combinedPersonalBest,\n                ((leadPersonalBest / baselineLeadStrength) - 1) AS leadGain,\n                ((trailPersonalBest / baselineTrailStrength) - 1) AS trailGain,\n                ((personalBestCombinedGain - baselineCombinedAverage) / baselineCombinedAverage) AS combinedGain\n            FROM (\n                    SELECT\n                        (SELECT count(1) FROM TrainingSession WHERE protocolDefinitionType = ? AND createdDate > ?) AS sessionCount,\n            \n                        (SELECT leadHandStrength FROM SqueezeSessionItem WHERE createdDate > ? ORDER BY createdDate LIMIT 1) AS baselineLeadStrength,\n                        (SELECT trailHandStrength FROM SqueezeSessionItem WHERE createdDate > ? ORDER BY createdDate LIMIT 1) AS baselineTrailStrength,\n                        (SELECT trailHandStrength FROM SqueezeSessionItem WHERE createdDate > ? ORDER BY createdDate LIMIT 1) AS baselineCombinedStrength,\n                        \n                        (SELECT max(leadHandStrength) FROM SqueezeSessionItem WHERE createdDate > ?) AS leadPersonalBest,\n                        (SELECT max(trailHandStrength) FROM SqueezeSessionItem WHERE createdDate > ?) AS trailPersonalBest,\n                        \n                        (SELECT ((leadHandStrength + trailHandStrength) / 2) FROM SqueezeSessionItem WHERE createdDate > ? ORDER BY createdDate LIMIT 1) AS baselineCombinedAverage,\n                        (SELECT max((leadHandStrength + trailHandStrength) / 2) FROM SqueezeSessionItem WHERE createdDate > ?) AS personalBestCombinedGain\n            )\n        \n    "
        )
        // Argument 1 is the protocol in the sessionCount subquery. Arguments 2 to 9 are the eight
        // createdDate bounds, in the order they appear in the SQL.
        query.bindString(1, OverallStatsDao_Impl.__ProtocolDefinitionType_enumToString(protocolType))
        query.bindString(2, since.toString())
        query.bindString(3, since.toString())
        query.bindString(4, since.toString())
        query.bindString(5, since.toString())
        query.bindString(6, since.toString())
        query.bindString(7, since.toString())
        query.bindString(8, since.toString())
        query.bindString(9, since.toString())
        // SQLite returns NULL when dividing by zero or by NULL. So when no SqueezeSessionItem
        // falls in the range, or a baseline strength is 0, the gain columns are NULL. With real
        // values, lead best 60 over baseline 50 gives leadGain 0.2.
        val squeezeStatsFlow = CoroutinesRoom.createFlow(
            statsDao.__db,
            false,
            arrayOf("TrainingSession", "SqueezeSessionItem"),
            FindNonVsDominantPercentCallable<SqueezeStatsOverallData>(statsDao, query, 11)
        )
        val squeezeStrengthGraphFlow = overallStatsRepository.getSqueezeStrengthGraphFlow(since)
        val transform = GetSqueezeStatsUiStateUseCaseGetStatsFlow1(dateRange)::invoke
            as suspend (Any?, Any?, Any?) -> Any?

        collector.emitAll(
            combine(
                currentUnitTypes,
                squeezeStatsFlow,
                squeezeStrengthGraphFlow,
                transform
            )
        )
    }
}
