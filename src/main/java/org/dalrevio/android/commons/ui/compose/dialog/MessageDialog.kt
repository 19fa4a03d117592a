package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A message with up to two buttons. A null button text means the default (OK / Cancel); a text
 * lambda that returns null, or a null click handler, leaves the button out. Tapping outside calls
 * [onDismissRequest], or [onDismiss] when that is not given.
 */
class MessageDialogUiState(
    val title: (@Composable () -> String?)? = null,
    val text: (@Composable () -> String?)? = null,
    val confirmButtonText: (@Composable () -> String?)? = null,
    val dismissButtonText: (@Composable () -> String?)? = null,
    val onConfirm: (() -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null,
    val onDismissRequest: (() -> Unit)? = null,
) : DialogUiState

/**
 * Shows a message dialog on this flow. Without handlers, the OK button and tapping outside close it.
 */
fun MutableStateFlow<in MessageDialogUiState?>.showMessageDialog(
    title: (@Composable () -> String?)? = null,
    text: (@Composable () -> String?)? = null,
    confirmButtonText: (@Composable () -> String?)? = null,
    dismissButtonText: (@Composable () -> String?)? = null,
    onConfirm: (() -> Unit)? = { value = null },
    onDismiss: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = { value = null },
) {
    value = MessageDialogUiState(title, text, confirmButtonText, dismissButtonText, onConfirm, onDismiss, onDismissRequest)
}

@Composable
fun MessageDialog(dialogUiState: MessageDialogUiState) {
    val title = dialogUiState.title?.invoke()
    val text = dialogUiState.text?.invoke()
    val confirmText = (dialogUiState.confirmButtonText ?: { stringResource(android.R.string.ok) })()
    val dismissText = (dialogUiState.dismissButtonText ?: { stringResource(android.R.string.cancel) })()
    AlertDialog(
        onDismissRequest = dialogUiState.onDismissRequest ?: dialogUiState.onDismiss ?: {},
        confirmButton = {
            val onConfirm = dialogUiState.onConfirm
            if (onConfirm != null && confirmText != null) {
                TextButton(onClick = onConfirm) { Text(confirmText) }
            }
        },
        dismissButton = {
            val onDismiss = dialogUiState.onDismiss
            if (onDismiss != null && dismissText != null) {
                TextButton(onClick = onDismiss) { Text(dismissText) }
            }
        },
        title = title?.let { { Text(it) } },
        text = text?.let { { Text(it) } },
    )
}
