/*
 * Deletes the assessment behind a history item from the repository for its type, then closes the
 * dialog; an ordinal other than 0 or 1 throws before the dialog is dismissed.
 */
package com.minolio.golf.ux.profile.history

import com.minolio.golf.model.db.main.assessment.AssessmentListItem
import kotlin.NoWhenBranchMatchedException
import org.dalrevio.android.commons.ui.compose.dialog.dismissDialog

suspend fun deleteAssessment(assessmentListItem: AssessmentListItem, rpc: GetProfileHistoryScreenUiStateUseCase) {
    // Assessment type by ordinal: 0 is a speed assessment, 1 a physical assessment
    when (assessmentListItem.type.ordinal) {
        0 -> rpc.speedAssessmentRepository.deleteAssessment(assessmentListItem.getSpeedAssessmentId())
        1 -> rpc.physicalAssessmentRepository.deleteAssessment(assessmentListItem.getPhysicalAssessmentId())
        else -> throw NoWhenBranchMatchedException()
    }

    rpc.dialogUiStateFlow.dismissDialog()
}
