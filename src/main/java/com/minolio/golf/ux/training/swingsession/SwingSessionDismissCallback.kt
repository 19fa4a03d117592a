/*
 * Dismisses the dialog held in the use case's dialog state flow when invoked.
 */
package com.minolio.golf.ux.training.swingsession

import org.dalrevio.android.commons.ui.compose.dialog.dismissDialog

class SwingSessionDismissCallback(
    private val useCase: GetSwingSessionUiStateUseCase,
) : () -> Unit {
    override fun invoke() {
        useCase.dialogUiStateFlow.dismissDialog()
    }
}
