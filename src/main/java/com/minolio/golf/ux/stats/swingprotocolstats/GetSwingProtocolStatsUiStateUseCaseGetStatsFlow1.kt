package com.minolio.golf.ux.stats.swingprotocolstats

import com.minolio.shared.golf.domain.CurrentUnitPrefs
import com.minolio.shared.golf.domain.ProtocolClubGraphData
import com.minolio.shared.golf.domain.ProtocolClubWeightPercent
import com.minolio.shared.golf.domain.ProtocolClubWeightSpeed
import com.minolio.shared.golf.domain.ProtocolStatsData
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.type.DateRangeType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Instant

/**
 * Builds the protocol stats data to display for the specified date range type, counting the sessions recorded
 * since [since].
 */
class GetSwingProtocolStatsUiStateUseCaseGetStatsFlow1(
    private val protocolDefinitionType: ProtocolDefinitionType,
    private val dateRangeType: DateRangeType,
    private val appUpgrade: GetSwingProtocolStatsUiStateUseCase,
    private val since: Instant,
) {
    /**
     * Only the last-session effort and the session count are looked up here; every other field
     * comes from the arguments or the constructor. Both lookups run in sequence, one after the
     * other.
     */
    suspend operator fun invoke(
        unitPrefs: CurrentUnitPrefs,
        statProtocolClubDatas: List<ProtocolClubWeightSpeed>,
        protocolClubGraphData: ProtocolClubGraphData,
        implementSwingStatsRows: List<ProtocolClubWeightPercent>,
        effortGraphDatas: List<ProtocolClubWeightPercent>
    ): ProtocolStatsData {
        // no previous session yields 0%
        val lastSessionEffortPercent = appUpgrade.trainingSessionRepository.getLastSessionEffortPercent(protocolDefinitionType)
            ?: Percent(0.0)
        // first() takes a single snapshot of the count, so later changes need a new call. The
        // value is narrowed to Int.
        val sessionCount =
            appUpgrade.overallStatsRepository.getTrainingSessionCountFlow(
                since,
                protocolDefinitionType
            ).first().toInt()

        return ProtocolStatsData(
            protocolDefinitionType = protocolDefinitionType,
            dateRangeType = dateRangeType,
            currentUnitPrefs = unitPrefs,
            clubSpeedPersonalBestList = statProtocolClubDatas,
            effortScore = lastSessionEffortPercent,
            totalSessions = sessionCount,
            clubSpeedRelativeToDriverList = implementSwingStatsRows,
            nonDominantToDominantPercentList = effortGraphDatas,
            graphItems = protocolClubGraphData
        )
    }
}
