/*
 * Holds the history screen's shared state and maps a clicked session to its stats screen. The
 * state is a dialog slot, the selected tab index and the four repositories the lists and deletions
 * use.
 */
package com.minolio.golf.ux.profile.history

import com.minolio.golf.model.repository.AssessmentRepository
import com.minolio.golf.model.repository.PhysicalAssessmentRepository
import com.minolio.golf.model.repository.SpeedAssessmentRepository
import com.minolio.golf.model.repository.TrainingSessionRepository
import com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats.BallSpeedApplicationSessionStatsRoute
import com.minolio.golf.ux.training.genericsession.genericstats.GenericSessionStatsRoute
import com.minolio.golf.ux.training.genericsession.squeezesessionstats.SqueezeSessionStatsRoute
import com.minolio.golf.ux.training.swingsessionstats.SwingSessionStatsRoute
import com.minolio.shared.golf.domain.TrainingSessionListItem
import com.minolio.shared.golf.type.ProtocolDefinitionType
import kotlinx.coroutines.flow.MutableStateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.navigation.NavigationAction

/**
 * The history lists' sources, the delete confirmation dialog and the selected tab.
 */
class GetProfileHistoryScreenUiStateUseCase(
    val assessmentRepository: AssessmentRepository,
    val speedAssessmentRepository: SpeedAssessmentRepository,
    val physicalAssessmentRepository: PhysicalAssessmentRepository,
    val trainingSessionRepository: TrainingSessionRepository,
) {
    /**
     * This starts as null, and nothing in this class ever sets it.
     */
    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)
    /**
     * The tab index starts at 0, which is the TRAINING ordinal, so the screen opens on training
     * sessions.
     */
    val lastTabPositionFlow = MutableStateFlow(0)

    // A session row opens the stats screen of its kind: swing (club speed) sessions, ball speed
    // application, squeeze, or the generic stats of the other protocols.
    suspend fun onSessionClick(navigate: (NavigationAction) -> Unit, item: TrainingSessionListItem) {
        val id = item.trainingSessionId
        // The branch order decides ties. Any protocol whose training type is a club speed protocol
        // goes to swing stats before the ball speed and squeeze checks run, and everything left
        // over gets the generic stats.
        val route = when {
            item.protocolDefinitionType.trainingType.isClubSpeedProtocol -> SwingSessionStatsRoute(id)
            item.protocolDefinitionType == ProtocolDefinitionType.BALL_SPEED_APPLICATION -> BallSpeedApplicationSessionStatsRoute(id)
            item.protocolDefinitionType == ProtocolDefinitionType.SQUEEZE -> SqueezeSessionStatsRoute(id)
            else -> GenericSessionStatsRoute(id)
        }
        // The chosen route goes out as one Navigate action through the caller's navigate function,
        // and the screen does not change here.
        navigate(NavigationAction.Navigate(route))
    }
}
