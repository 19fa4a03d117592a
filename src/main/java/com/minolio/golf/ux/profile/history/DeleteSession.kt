/*
 * Deletes the training session by its id, then dismisses the confirmation dialog, which stays open
 * if the delete throws.
 */
package com.minolio.golf.ux.profile.history

import com.minolio.shared.golf.domain.TrainingSessionListItem
import org.dalrevio.android.commons.ui.compose.dialog.dismissDialog

suspend fun deleteSession(rpc: GetProfileHistoryScreenUiStateUseCase, sessionListItem: TrainingSessionListItem) {
    rpc.trainingSessionRepository.deleteTrainingSession(sessionListItem.trainingSessionId)
    rpc.dialogUiStateFlow.dismissDialog()
}
