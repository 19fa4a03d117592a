/*
 * Ends a swing session by first saving the current swing and, only if that succeeds, launching a
 * coroutine that saves the whole session and then shows a completion dialog.
 */
package com.minolio.golf.ux.training.swingsession

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.compose.dialog.showMessageDialog

class SwingSessionFinishCallback(
    private val useCase: GetSwingSessionUiStateUseCase,
    private val collectData: Boolean,
    private val scope: CoroutineScope,
    private val onNavigate: (NavigationAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A false result stops here, so no save, dialog or navigation follows.
        if (useCase.saveCurrentSwing(collectData)) {
            // Saves the session, then shows the completion dialog leading to the stats
            scope.launch {
                useCase.saveSession(collectData)
                // Shown only after saveSession returns, and confirming goes to the stats through
                // SwingSessionDialogCallback with showStats set.
                useCase.dialogUiStateFlow.showMessageDialog(
                    title = OnFinishClickStrings.sessionCompleted,
                    text = OnFinishClickStrings.sessionCompletedDetails,
                    onConfirm = SwingSessionDialogCallback(useCase, onNavigate, true),
                    onDismissRequest = null,
                )
            }
        }
    }
}
