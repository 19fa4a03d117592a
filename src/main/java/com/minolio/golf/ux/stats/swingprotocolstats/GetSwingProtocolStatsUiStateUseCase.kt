package com.minolio.golf.ux.stats.swingprotocolstats

import androidx.room.CoroutinesRoom
import com.minolio.golf.model.db.main.acquire
import com.minolio.golf.model.db.main.stats.FindNonVsDominantPercentCallable
import com.minolio.golf.model.db.main.stats.OverallStatsDao_Impl
import com.minolio.golf.model.repository.OverallStatsRepository
import com.minolio.golf.model.repository.ProtocolPersonalBestsFlowCollector
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.TrainingSessionRepository
import com.minolio.shared.golf.domain.ProtocolClubGraphData
import com.minolio.shared.golf.domain.ProtocolClubWeightPercent
import com.minolio.shared.golf.domain.ProtocolClubWeightSpeed
import com.minolio.shared.golf.domain.ProtocolStatsData
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.type.ClubWeightType
import com.minolio.shared.golf.type.DateRangeType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.ShotSideType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * The stats of one swing protocol (overspeed, counterweight) for a date range: personal bests,
 * speeds relative to the driver, non-dominant vs dominant side, effort, session count and graph.
 */
class GetSwingProtocolStatsUiStateUseCase(
    val settingsRepository: SettingsRepository,
    val overallStatsRepository: OverallStatsRepository,
    val trainingSessionRepository: TrainingSessionRepository,
) {
    @Suppress("UNCHECKED_CAST")
    fun getStatsFlow(protocolDefinitionType: ProtocolDefinitionType, dateRange: DateRangeType): Flow<ProtocolStatsData> {
        val since = Clock.System.now() - dateRange.duration
        val clubWeightTypes = overallStatsRepository.overallStatsDao()
            .findProtocolClubWeightTypesFlow(since, protocolDefinitionType)
        return combine(
            settingsRepository.currentUnitTypes,
            flow { clubWeightTypes.collect(ProtocolPersonalBestsFlowCollector(this, overallStatsRepository, since, 0)) }
                as Flow<List<ProtocolClubWeightSpeed>>,
            overallStatsRepository.getProtocolSpeedGainGraphFlow(since, protocolDefinitionType).map { items ->
                ProtocolClubGraphData(ArrayList(overallStatsRepository.getProtocolSwingGainItems(items)), items)
            },
            flow { clubWeightTypes.collect(ProtocolPersonalBestsFlowCollector(this, overallStatsRepository, since, 1)) }
                as Flow<List<ProtocolClubWeightPercent>>,
            clubWeightTypes.map { weightTypes ->
                weightTypes.map { ProtocolClubWeightPercent(it, findNonVsDominantPercent(since, it)) }
            },
            GetSwingProtocolStatsUiStateUseCaseGetStatsFlow1(protocolDefinitionType, dateRange, this, since)::invoke,
        )
    }

    /**
     * How much faster (above 0) or slower (below 0) the best non-dominant swing of a club weight
     * is than its best dominant swing since [since], as a fraction of the dominant one; 0 while a
     * side has no swing.
     */
    private suspend fun findNonVsDominantPercent(since: Instant, clubWeightType: ClubWeightType): Percent {
        val statsDao = overallStatsRepository.overallStatsDao()
        val query = acquire(
            5,
            "SELECT coalesce((max(CASE WHEN shotSideType = ? THEN clubSpeed END) - max(CASE WHEN shotSideType = ? THEN clubSpeed END))" +
                " / max(CASE WHEN shotSideType = ? THEN clubSpeed END), 0)" +
                " FROM ClubSpeedSessionItem WHERE clubWeightType = ? AND createdDate > ?"
        )
        query.bindString(1, ShotSideType.NON_DOMINANT.name)
        query.bindString(2, ShotSideType.DOMINANT.name)
        query.bindString(3, ShotSideType.DOMINANT.name)
        query.bindString(4, OverallStatsDao_Impl.__ClubWeightType_enumToString(clubWeightType))
        query.bindString(5, since.toString())
        return CoroutinesRoom.execute(statsDao.__db, false, null, FindNonVsDominantPercentCallable<Percent>(statsDao, query, 0))
    }
}
