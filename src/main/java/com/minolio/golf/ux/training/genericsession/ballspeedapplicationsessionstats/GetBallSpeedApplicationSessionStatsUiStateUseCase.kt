/*
 * Builds the ball-speed session stats screen data by loading stored stats, the session record,
 * whether any items were recorded, and the current unit types inside one launched coroutine. It
 * then publishes them together as a single display object. Callers pass a scope and a session id
 * to getStatData, then observe sessionStatsDisplayDataFlow, which stays null until that job
 * finishes.
 */
package com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats

import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.TrainingSessionRepository
import com.minolio.shared.golf.inline.TrainingSessionId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.minolio.golf.ux.training.swingsessionstats.ProtocolNameResolver
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

class GetBallSpeedApplicationSessionStatsUiStateUseCase(
    private val trainingSessionRepository: TrainingSessionRepository,
    private val settingsRepository: SettingsRepository,
) {

    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    val sessionStatsDisplayDataFlow = MutableStateFlow<BallSpeedApplicationSessionStatsDisplayData?>(null)

    /**
     * The repository reads run one after another in the launched job, and the returned Job lets
     * callers track or cancel it. If the session is missing, require throws
     * IllegalArgumentException before the flow is written.
     */
    fun getStatData(coroutineScope: CoroutineScope, trainingSessionId: TrainingSessionId) = coroutineScope.launch {
        val stat = trainingSessionRepository.getBallSpeedSessionStatsData(trainingSessionId)

        val genericSession = trainingSessionRepository.getSession(trainingSessionId)
        require(genericSession != null) { "Generic Session cannot be null for [${trainingSessionId.value}]" }

        // any recorded items for this session
        val showMaxSessionCount = trainingSessionRepository.ballSpeedApplicationSessionItemEntityDao()
            .findCountBySessionId(trainingSessionId) > 0
        // first() takes the unit types current at load time, so later settings changes do not
        // refresh this display data.
        val unitTypes = settingsRepository.currentUnitTypes.first()

        // dataCollected is true only when the item count is above zero: a count of 0 gives false
        // and a count of 3 gives true.
        sessionStatsDisplayDataFlow.value = BallSpeedApplicationSessionStatsDisplayData(
            currentUnitTypes = unitTypes,
            protocolName = ProtocolNameResolver(genericSession),
            date = genericSession.createdDate,
            dataCollected = showMaxSessionCount,
            protocolLevel = genericSession.protocolLevel,
            sessionLevelCount = stat.sessionLevelCount,
            lifetimeSessionCount = stat.lifetimeSessionCount,
            avgClubSpeed = stat.avgClubSpeed,
            maxClubSpeed = stat.maxClubSpeed,
            avgBallSpeed = stat.avgBallSpeed,
            maxBallSpeed = stat.maxBallSpeed,
            avgCarry = stat.avgCarry,
            maxCarry = stat.maxCarry,
        )
    }
}
