/*
 * Turns a click on an assessment history row into a call on the screen state: classId 0 opens the
 * assessment and any other value deletes it.
 */
package com.minolio.golf.ux.profile.history

import com.minolio.golf.model.db.main.assessment.AssessmentListItem

class AssessmentHistoryTabContentAction(val uiState: ProfileHistoryUiState, val assessmentListItem: AssessmentListItem, val classId: Int) : () -> Unit {
    override fun invoke() {
        when (this.classId) {
            0 -> uiState.onAssessmentClick(assessmentListItem)
            else -> uiState.deleteAssessment(assessmentListItem)
        }
    }
}
