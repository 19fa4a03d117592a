package com.minolio.golf.ux.profile.history

import com.google.firebase.iid.GmsRpc
import com.minolio.golf.model.repository.TrainingSessionRepository
import com.minolio.shared.golf.domain.TrainingSessionListItem
import org.dalrevio.android.commons.ui.compose.dialog.dismissDialog
import kotlinx.coroutines.flow.StateFlowImpl

/**
 * The dialog is dismissed only after deletion completes. A thrown error leaves it open.
 */
suspend fun deleteSession(rpc: GmsRpc, sessionListItem: TrainingSessionListItem) {
    (rpc.userAgentPublisher as TrainingSessionRepository).deleteTrainingSession(sessionListItem.trainingSessionId)
    dismissDialog(rpc.heartbeatInfo as StateFlowImpl<*>)
}
