/*
 * Turns a click on a training session row into a call on the screen state: classId 0 opens the
 * session and any other value deletes it.
 */
package com.minolio.golf.ux.profile.history

import com.minolio.shared.golf.domain.TrainingSessionListItem

class TrainingHistoryTabContentAction(val uiState: ProfileHistoryUiState, val sessionListItem: TrainingSessionListItem, val classId: Int) : () -> Unit {
    override fun invoke() {
        when (this.classId) {
            0 -> uiState.onSessionClick(sessionListItem)
            else -> uiState.deleteSession(sessionListItem)
        }
    }
}
