/*
 * Builds the profile history screen state from two Room queries that the screen keeps observing,
 * plus a saved tab position and several callbacks. Training sessions and a merged list of speed
 * and physical assessments are each read through CoroutinesRoom.createFlow, so each query runs
 * again when one of its tables changes. Both flows are then held in viewModelScope with
 * emptyList() as their starting value. Clicks on list items turn into navigation actions, and
 * deletes go to ProfileHistoryItemLambda. Everything is handed to the screen once, as a single
 * ProfileHistoryUiState built in init.
 */
package com.minolio.golf.ux.profile.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.db.main.acquire
import com.minolio.golf.model.db.main.assessment.AssessmentListItem
import com.minolio.golf.model.db.main.assessment.AssessmentQueryCallable
import com.minolio.golf.model.db.main.trainingsession.TrainingSessionQueryCallable
import com.minolio.golf.ux.profile.physicalassessment.results.PhysicalAssessmentResultsRoute
import com.minolio.golf.ux.profile.speedassessment.stats.SpeedAssessmentStatsRoute
import com.minolio.shared.golf.domain.TrainingSessionListItem
import com.minolio.shared.golf.type.AssessmentType

import org.dalrevio.android.commons.ext.stateInDefault

import kotlinx.coroutines.launch
import java.util.concurrent.Callable

import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate

class ProfileHistoryViewModel(
    rpc: GetProfileHistoryScreenUiStateUseCase
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Assigned only once, at the end of init, so everything it holds must be ready before that
     * point.
     */
    val uiState: ProfileHistoryUiState

    init {
        // Wraps the navigate method from the delegated ViewModelNavigation in a plain function
        // value, so it can be passed into navigateOnSessionClick.
        val navigate = { action: NavigationAction -> navigate(action) }

        // Fetch training session list
        val trainingSessionDao = rpc.trainingSessionRepository.trainingSessionDao()
        // The SQL renames columns, for example level becomes protocolLevel, and sorts the newest
        // sessions first.
        val trainingSessionQuery = acquire(
            0,
            "\n        SELECT\n            id AS trainingSessionId,\n            protocolDefinitionType AS protocolDefinitionType,\n            level AS protocolLevel,\n            createdDate\n        FROM TrainingSession\n\n        ORDER BY createdDate DESC\n    "
        )
        // Only the TrainingSession table is watched, so changes to other tables do not make this
        // list refresh.
        val sessionListFlow = CoroutinesRoom.createFlow(
            trainingSessionDao.__db,
            false,
            arrayOf("TrainingSession"),
            TrainingSessionQueryCallable(trainingSessionDao, trainingSessionQuery, 2) as Callable<List<TrainingSessionListItem>>
        ).stateInDefault(viewModelScope, emptyList())

        // Fetch assessment history (Speed/Physical)
        val assessmentDao = (rpc.assessmentRepository.mainDatabaseWrapper.getDatabase() as MainDatabase)
            .assessmentDao()
        // Each branch adds a literal type column. Because of it, rows from the two tables never
        // match, so UNION cannot merge them. The ORDER BY sorts the combined result, not each
        // branch on its own.
        val assessmentQuery = acquire(
            0,
            "\n        SELECT id, createdDate, 'SPEED' AS type FROM SpeedAssessment\n        UNION\n        SELECT id, createdDate, 'PHYSICAL' AS type FROM PhysicalAssessment\n        ORDER BY createdDate DESC\n    "
        )
        // Both source tables are listed, so a change in either one runs the merged query again.
        val assessmentListFlow = CoroutinesRoom.createFlow(
            assessmentDao.__db,
            false,
            arrayOf("SpeedAssessment", "PhysicalAssessment"),
            AssessmentQueryCallable(assessmentDao, assessmentQuery, 0) as Callable<List<AssessmentListItem>>
        ).stateInDefault(viewModelScope, emptyList())

        // Currently selected tab
        val selectedTabIndexFlow = rpc.lastTabPositionFlow
        // Starts at tab 0 until rpc.lastTabPositionFlow gives its own value.
        val selectedTabFlow = selectedTabIndexFlow.stateInDefault(viewModelScope, 0)

        // Writes the new tab straight back into rpc.lastTabPositionFlow. The selectedTabFlow built
        // from it then shows the same tab.
        val onTabSelected = { tabIndex: Int -> selectedTabIndexFlow.value = tabIndex }
        // The call is launched because navigateOnSessionClick is suspending. The trailing Unit
        // makes the lambda return Unit instead of the Job.
        val onTrainingSessionClick = { item: TrainingSessionListItem ->
            viewModelScope.launch { navigateOnSessionClick(rpc, navigate, item) }
            Unit
        }
        // A speed assessment opens its stats, a physical one its results.
        val onAssessmentClick = { item: AssessmentListItem ->
            if (item.type == AssessmentType.SPEED) {
                // Only SPEED goes here. Every other AssessmentType falls through to the physical
                // results route.
                navigate(NavigationAction.Navigate(SpeedAssessmentStatsRoute(item.getSpeedAssessmentId())))
            } else {
                navigate(NavigationAction.Navigate(PhysicalAssessmentResultsRoute(item.getPhysicalAssessmentId())))
            }
        }
        // Delete asks first; the confirmed deletion runs in viewModelScope and the list flow picks
        // up the change on its own.
        val onDeleteTrainingSession = ProfileHistoryItemLambda(rpc, viewModelScope, 0)
        val onDeleteAssessment = ProfileHistoryItemLambda(rpc, viewModelScope, 1)

        uiState = ProfileHistoryUiState(
            rpc.dialogUiStateFlow,
            emptyList<Any>(),
            sessionListFlow,
            assessmentListFlow,
            selectedTabFlow,
            onTabSelected,
            onTrainingSessionClick,
            onAssessmentClick,
            onDeleteTrainingSession,
            onDeleteAssessment
        )
    }
}
