/*
 * Shows an AlertDialog with one single-line text field, built from an InputDialogUiState. The
 * state supplies the labels as composable lambdas and the callbacks. The typed text lives only
 * inside the composable until the confirm button passes it to onConfirm. Outside taps go to
 * onDismissRequest, and the cancel button goes to onDismiss.
 */
package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

/**
 * A one-line text input starting at [value]; confirming hands the typed text to [onConfirm], the
 * cancel button (shown when [showCancel]) calls [onDismiss].
 */
class InputDialogUiState(
    val title: (@Composable () -> String)? = null,
    val label: (@Composable () -> String)? = null,
    val value: () -> String = { "" },
    val confirmText: @Composable () -> String = { stringResource(android.R.string.ok) },
    val cancelText: @Composable () -> String = { stringResource(android.R.string.cancel) },
    val showCancel: Boolean = true,
    val onConfirm: (String) -> Unit,
    val onDismiss: () -> Unit,
    val onDismissRequest: () -> Unit = onDismiss,
) : DialogUiState

@Composable
fun InputDialog(dialogUiState: InputDialogUiState) {
    // The text is keyed on the state object, so a new InputDialogUiState restarts it from its
    // value(). rememberSaveable keeps typed text across configuration changes. value() is read
    // only when this state is first created, not on each recomposition.
    var text by rememberSaveable(dialogUiState) { mutableStateOf(dialogUiState.value()) }
    AlertDialog(
        onDismissRequest = dialogUiState.onDismissRequest,
        confirmButton = {
            TextButton(onClick = { dialogUiState.onConfirm(text) }) { Text(dialogUiState.confirmText()) }
        },
        dismissButton = if (dialogUiState.showCancel) {
            { TextButton(onClick = dialogUiState.onDismiss) { Text(dialogUiState.cancelText()) } }
        } else null,
        title = dialogUiState.title?.let { title -> { Text(title()) } },
        text = {
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                label = dialogUiState.label?.let { label -> { Text(label()) } },
                singleLine = true,
            )
        },
    )
}
