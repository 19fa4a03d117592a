package com.minolio.golf.ux.profile.history

import com.google.firebase.iid.GmsRpc
import com.minolio.golf.model.db.main.assessment.AssessmentListItem
import com.minolio.golf.model.repository.PhysicalAssessmentRepository
import com.minolio.golf.model.repository.SpeedAssessmentRepository
import kotlin.NoWhenBranchMatchedException
import org.dalrevio.android.commons.ui.compose.dialog.dismissDialog
import kotlinx.coroutines.flow.StateFlowImpl

/**
 * The dialog is dismissed only after the delete returns. If the repository throws, the dialog
 * stays open.
 */
suspend fun deleteAssessment(assessmentListItem: AssessmentListItem, rpc: GmsRpc) {
    // Assessment type by ordinal: 0 is a speed assessment, 1 a physical assessment
    when (assessmentListItem.type.ordinal) {
        0 -> (rpc.metadata as SpeedAssessmentRepository).deleteAssessment(assessmentListItem.speedAssessmentId)
        1 -> (rpc.rpc as PhysicalAssessmentRepository).deleteAssessment(assessmentListItem.physicalAssessmentId)
        else -> throw NoWhenBranchMatchedException()
    }

    dismissDialog(rpc.heartbeatInfo as StateFlowImpl<*>)
}
