package com.minolio.golf.ux.profile.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.work.acquire

import com.google.firebase.iid.GmsRpc
import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.db.main.assessment.AssessmentDao_Impl.FindAllAssessmentItemsFlow1
import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntityDao_Impl.FindById2
import com.minolio.golf.model.repository.AssessmentRepository
import com.minolio.golf.model.repository.TrainingSessionRepository

import org.dalrevio.android.commons.ext.stateInDefault

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

class ProfileHistoryViewModel(
    rpc: GmsRpc
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    val uiState: ProfileHistoryUiState

    init {
        val navigate = ::navigateTo

        // Fetch training session list
        val trainingSessionDao = (rpc.userAgentPublisher as TrainingSessionRepository).trainingSessionDao()
        val trainingSessionQuery = acquire(
            0,
            "\n        SELECT\n            id AS trainingSessionId,\n            protocolDefinitionType AS protocolDefinitionType,\n            level AS protocolLevel,\n            createdDate\n        FROM TrainingSession\n\n        ORDER BY createdDate DESC\n    "
        )
        // Room re-runs this query whenever the TrainingSession table changes, so deletions show up
        // without a manual refresh. The list stays empty until the first result arrives.
        val sessionListFlow = CoroutinesRoom.createFlow(
            trainingSessionDao.__db,
            false,
            arrayOf("TrainingSession"),
            FindById2(trainingSessionDao, trainingSessionQuery, 2)
        ).stateInDefault(viewModelScope, emptyList())

        // Fetch assessment history (Speed/Physical)
        val assessmentDao = ((rpc.app as AssessmentRepository).mainDatabaseWrapper.getDatabase() as MainDatabase)
            .assessmentDao()
        val assessmentQuery = acquire(
            0,
            "\n        SELECT id, createdDate, 'SPEED' AS type FROM SpeedAssessment\n        UNION\n        SELECT id, createdDate, 'PHYSICAL' AS type FROM PhysicalAssessment\n        ORDER BY createdDate DESC\n    "
        )
        // Both assessment tables are observed, so a write to either one re-queries the merged
        // list. UNION drops identical rows, and the sort runs across both sources so speed and
        // physical assessments interleave by date.
        val assessmentListFlow = CoroutinesRoom.createFlow(
            assessmentDao.__db,
            false,
            arrayOf("SpeedAssessment", "PhysicalAssessment"),
            FindAllAssessmentItemsFlow1(assessmentDao, assessmentQuery, 0)
        ).stateInDefault(viewModelScope, emptyList())

        // Currently selected tab
        val selectedTabIndexFlow = rpc.firebaseInstallations as MutableStateFlow<Int>
        // The tab index starts at 0 until the shared flow emits.
        val selectedTabFlow = selectedTabIndexFlow.stateInDefault(viewModelScope, 0)

        val onTabSelected = { tabIndex: Int -> selectedTabIndexFlow.value = tabIndex }
        val onTrainingSessionClick = { trainingSessionId: String ->
            viewModelScope.launch { navigate(Screen.SessionsSessionDetails(trainingSessionId)) }
            Unit
        }
        // This matches the literal type column from the query, so any value other than "SPEED"
        // opens the physical details screen.
        val onAssessmentClick = { assessmentId: String, type: String ->
            if (type == "SPEED") {
                navigate(Screen.SpeedAssessmentDetails(assessmentId))
            } else {
                navigate(Screen.PhysicalAssessmentDetails(assessmentId))
            }
        }
        // Deletion runs in viewModelScope and is cancelled if the ViewModel is cleared first. The
        // list flow picks up the change on its own. Ending with Unit makes the callback return
        // Unit instead of the launched Job.
        val onDeleteTrainingSession = { trainingSessionId: String ->
            viewModelScope.launch { (rpc.userAgentPublisher as TrainingSessionRepository).deleteById(trainingSessionId) }
            Unit
        }
        val onDeleteAssessment = { assessmentId: String ->
            viewModelScope.launch { (rpc.app as AssessmentRepository).deleteById(assessmentId) }
            Unit
        }

        uiState = ProfileHistoryUiState(
            rpc.heartbeatInfo as MutableStateFlow<DialogUiState<*>?>,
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
