/*
 * Bundles the flows and callbacks the profile history screen reads: the dialog state, the session
 * and assessment lists, a nullable last tab position, and the tab, click and delete actions that
 * rows and tabs call.
 */
package com.minolio.golf.ux.profile.history

import com.minolio.golf.model.db.main.assessment.AssessmentListItem
import com.minolio.shared.golf.domain.TrainingSessionListItem
import kotlinx.coroutines.flow.StateFlow

/**
 * appBarMenuItems is the only field with a default, which is an empty list.
 */
data class ProfileHistoryUiState(
    val dialogUiStateFlow: StateFlow<*>,
    val appBarMenuItems: List<*> = emptyList<Any>(),
    val trainingSessionsListFlow: StateFlow<List<TrainingSessionListItem>>,
    val assessmentsListFlow: StateFlow<List<AssessmentListItem>>,
    val lastTabPositionFlow: StateFlow<Int?>,
    val onTabClick: (Int) -> Unit,
    val onSessionClick: (TrainingSessionListItem) -> Unit,
    val onAssessmentClick: (AssessmentListItem) -> Unit,
    val deleteSession: (TrainingSessionListItem) -> Unit,
    val deleteAssessment: (AssessmentListItem) -> Unit
)
