/*
 * Handles a delete request from a history row by showing a confirmation dialog. classId 0 treats
 * the argument as a training session, and any other value treats it as an assessment. Confirming
 * launches the matching delete in the given scope, and that delete also dismisses the dialog;
 * dismissing goes through DismissDialogLambda.
 */
package com.minolio.golf.ux.profile.history

import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.model.db.main.assessment.AssessmentListItem
import com.minolio.shared.golf.domain.TrainingSessionListItem
import org.dalrevio.android.commons.ui.compose.dialog.showMessageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileHistoryItemLambda(
    private val rpc: GetProfileHistoryScreenUiStateUseCase,
    private val scope: CoroutineScope,
    private val classId: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (classId) {
            0 -> {
                // An unchecked cast: if classId 0 gets a null or non-session argument, the cast
                // throws before any dialog appears.
                val item = p1 as TrainingSessionListItem

                // Title and text are passed as lambdas, so the strings are read when the dialog
                // invokes them, not here.
                rpc.dialogUiStateFlow.showMessageDialog(
                    title = { LocalStringResources.current.delete },
                    text = { LocalStringResources.current.deleteSessionConfirm },
                    onConfirm = { scope.launch { deleteSession(rpc, item) } },
                    onDismiss = DismissDialogLambda(rpc, 1),
                )
            }
            else  -> {
                val item = p1 as AssessmentListItem

                rpc.dialogUiStateFlow.showMessageDialog(
                    title = { LocalStringResources.current.delete },
                    text = { LocalStringResources.current.deleteAssessmentConfirm },
                    onConfirm = { scope.launch { deleteAssessment(item, rpc) } },
                    onDismiss = DismissDialogLambda(rpc, 0),
                )
            }

        }

    }

}
