/*
 * Serves as a no-argument callback for the session dialogs, either replacing the screen with the
 * active session's stats or asking whether to end early, where confirming pops the screen and
 * either dismissal closes the dialog.
 */
package com.minolio.golf.ux.training.swingsession

import com.minolio.golf.ux.training.swingsessionstats.SwingSessionStatsRoute
import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.compose.dialog.showMessageDialog

// Navigates to the session stats when [showStats] is set, otherwise asks to end the session early.
class SwingSessionDialogCallback(
    private val useCase: GetSwingSessionUiStateUseCase,
    private val onNavigate: (action: NavigationAction) -> Unit,
    private val showStats: Boolean
) : () -> Unit {
    override fun invoke() {
        if (showStats) {
            val id = useCase.trainingSession?.id
            // With no training session loaded, the stats branch does nothing and navigation does
            // not happen.
            if (id != null) {
                onNavigate(NavigationAction.PopAndNavigate(SwingSessionStatsRoute(id)))
            }
        } else {
            useCase.dialogUiStateFlow.showMessageDialog(
                title = OnFinishClickStrings.endSession,
                text = OnFinishClickStrings.endSessionEarlyConfirmation,
                onConfirm = { onNavigate(NavigationAction.Pop()) },
                onDismissRequest = SwingSessionDismissCallback(useCase),
                onDismiss = SwingSessionDismissCallback(useCase),
            )
        }
    }
}
