/*
 * Turns a tap on a protocol item into a menu dialog by writing a MenuOptionsDialogUiState into the
 * shared dialog flow. Each option closes the menu first. One option then navigates to the
 * start-session screen. The other puts a confirmation dialog into the same flow. Only confirming
 * that dialog writes to the training cycle repository.
 */
package com.minolio.golf.util.ext

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircleOutline
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.TrainingCycleRepository
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.cards.SelectedMyProtocolItem
import com.minolio.golf.ux.training.startsession.StartSessionRoute
import kotlinx.coroutines.flow.MutableStateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.compose.dialog.MenuOptionsDialogItem
import org.dalrevio.android.commons.ui.compose.dialog.MenuOptionsDialogUiState
import org.dalrevio.android.commons.ui.compose.dialog.MessageDialogUiState
import org.dalrevio.android.commons.ui.compose.dialog.dismissDialog
import org.dalrevio.android.commons.ui.navigation.NavigationAction

/**
 * The dialog of a tapped "My protocols" cycle: start a session at its level, or (club speed
 * protocols, whose cycles move on by level) mark the level complete after a confirmation.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun onMyTrainingItemClick(
    item: SelectedMyProtocolItem,
    settingsRepository: SettingsRepository,
    trainingCycleRepository: TrainingCycleRepository,
    dialogUiStateFlow: MutableStateFlow<DialogUiState?>,
    navigate: (NavigationAction) -> Unit,
) {
    val startSession = MenuOptionsDialogItem(
        text = { LocalStringResources.current.startSession },
        icon = { Icon(Icons.Outlined.PlayArrow, null) },
    ) {
        // Closes the menu before navigating. The route carries the item's training type and
        // protocol level.
        dialogUiStateFlow.dismissDialog()
        navigate(NavigationAction.Navigate(StartSessionRoute(item.trainingType, item.protocolLevel)))
    }
    // This option is offered only for club speed protocols (see the items list below). It records
    // nothing by itself; it replaces the menu with a confirmation.
    val markLevelComplete = MenuOptionsDialogItem(
        text = SelectedMyProtocolItemExtKtOnMyTrainingItemClickDialog1(item, 2) as @Composable () -> String,
        icon = { Icon(Icons.Filled.CheckCircleOutline, null) },
    ) {
        dialogUiStateFlow.dismissDialog()
        // This is set after the dismiss, so the confirmation is the last value the flow holds.
        // Only onConfirm records completion, passing the item's type, cycle level, protocol level
        // and phase. Cancel and outside taps just close the dialog.
        dialogUiStateFlow.value = MessageDialogUiState(
            text = { LocalStringResources.current.trainingCycleCompleteConfirm },
            onConfirm = {
                trainingCycleRepository.markTrainingCycleLevelCompleteAsync(
                    item.trainingType, item.trainingCycleLevel, item.protocolLevel, item.trainingPhaseType,
                )
                dialogUiStateFlow.dismissDialog()
            },
            onDismiss = { dialogUiStateFlow.dismissDialog() },
            onDismissRequest = { dialogUiStateFlow.dismissDialog() },
        )
    }
    // The title, the text and the mark-complete label all come from the same item-bound text
    // builder. A club speed protocol shows both options; any other training type shows only Start
    // session.
    dialogUiStateFlow.value = MenuOptionsDialogUiState(
        title = SelectedMyProtocolItemExtKtOnMyTrainingItemClickDialog1(item, 0) as @Composable () -> String,
        text = SelectedMyProtocolItemExtKtOnMyTrainingItemClickDialog1(item, 1) as @Composable () -> String,
        items = if (item.trainingType.isClubSpeedProtocol) listOf(startSession, markLevelComplete) else listOf(startSession),
        onDismissRequest = { dialogUiStateFlow.dismissDialog() },
    )
}
