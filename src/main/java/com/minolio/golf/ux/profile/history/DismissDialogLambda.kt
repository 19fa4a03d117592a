/*
 * A reusable no-argument callback that dismisses the history screen's dialog; both branches act
 * the same, so any classId closes it.
 */
package com.minolio.golf.ux.profile.history

import org.dalrevio.android.commons.ui.compose.dialog.dismissDialog

class DismissDialogLambda(
    private val rpc: GetProfileHistoryScreenUiStateUseCase,
    private val classId: Int,
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> rpc.dialogUiStateFlow.dismissDialog()
            else -> rpc.dialogUiStateFlow.dismissDialog()
        }
    }

}
