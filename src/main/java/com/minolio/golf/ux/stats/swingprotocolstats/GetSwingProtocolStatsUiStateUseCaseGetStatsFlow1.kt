package com.minolio.golf.ux.stats.swingprotocolstats

import com.minolio.golf.model.repository.OverallStatsRepository
import com.minolio.golf.model.repository.TrainingSessionRepository
import com.minolio.golf.startup.AppUpgrade
import com.minolio.shared.golf.domain.CurrentUnitPrefs
import com.minolio.shared.golf.domain.ProtocolClubGraphData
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
    private val appUpgrade: AppUpgrade,
    private val since: Instant?,
) {
    /**
     * Only the last-session effort and the session count are looked up here; every other field
     * comes from the arguments or the constructor. Both lookups run in sequence, one after the
     * other.
     */
    suspend operator fun invoke(
        unitPrefs: CurrentUnitPrefs,
        statProtocolClubDatas: List<StatProtocolClubData>,
        protocolClubGraphData: ProtocolClubGraphData,
        implementSwingStatsRows: List<ImplementSwingStatsRow>,
        effortGraphDatas: List<EffortGraphData>
    ): ProtocolStatsData {
        // no previous session yields 0%
        val lastSessionEffortPercent = (appUpgrade.auth as TrainingSessionRepository).getLastSessionEffortPercent(protocolDefinitionType)
            ?: Percent(0.0)
        // first() takes a single snapshot of the count, so later changes need a new call. The
        // value is narrowed to Int, and since is passed through as given, even when null.
        val sessionCount =
            (appUpgrade.application as OverallStatsRepository).getTrainingSessionCountFlow(
                since,
                protocolDefinitionType
            ).first().toInt()

        return ProtocolStatsData(
            protocolDefinitionType = protocolDefinitionType,
            dateRangeType = dateRangeType,
            unitPrefs = unitPrefs,
            statProtocolClubDatas = statProtocolClubDatas,
            lastSessionEffortPercent = lastSessionEffortPercent,
            sessionCount = sessionCount,
            implementSwingStatsRows = implementSwingStatsRows,
            effortGraphDatas = effortGraphDatas,
            protocolClubGraphData = protocolClubGraphData
        )
    }
}
