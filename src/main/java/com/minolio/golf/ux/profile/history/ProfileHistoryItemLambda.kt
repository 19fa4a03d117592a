package com.minolio.golf.ux.profile.history

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import com.google.firebase.iid.GmsRpc
import com.minolio.golf.model.db.main.assessment.AssessmentListItem
import com.minolio.shared.golf.domain.TrainingSessionListItem
import org.dalrevio.android.commons.ui.compose.dialog.showMessageDialog
import kotlinx.coroutines.flow.StateFlowImpl
import kotlinx.coroutines.launch

/**
 * classId 0 expects a TrainingSessionListItem. Any other value casts the argument to
 * AssessmentListItem, so a mismatched item throws ClassCastException.
 */
class ProfileHistoryItemLambda(
    private val rpc: GmsRpc,
    private val scope: CloseableCoroutineScope,
    private val classId: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (classId) {
            0 -> {
                val item = p1 as TrainingSessionListItem

                showMessageDialog(
                    flow = rpc.heartbeatInfo as StateFlowImpl<*>,
                    title = ProfileHistoryTabContentLambda.instance3,
                    message = ProfileHistoryTabContentLambda.instance4,
                    func = { scope.launch { deleteSession(rpc, item) } },
                    dismissDialog = DismissDialogLambda(rpc, 1),
                )
            }
            else  -> {
                val item = p1 as AssessmentListItem

                showMessageDialog(
                    flow = rpc.heartbeatInfo as StateFlowImpl<*>,
                    title = ProfileHistoryTabContentLambda.instance1,
                    message = ProfileHistoryTabContentLambda.instance2,
                    func = { scope.launch { deleteAssessment(item, rpc) } },
                    dismissDialog = DismissDialogLambda(rpc, 0),
                )
            }

        }

    }

}
