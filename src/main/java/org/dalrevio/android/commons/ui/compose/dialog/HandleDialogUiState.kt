package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Closes the dialog shown on this flow. */
fun <T : DialogUiState?> MutableStateFlow<T?>.dismissDialog() {
    value = null
}

/**
 * Shows the dialog the flow holds, if any: with [dialogContent] when given, else with the library's
 * dialogs.
 */
@Composable
fun HandleDialogUiState(
    dialogUiStateFlow: StateFlow<DialogUiState?>,
    dialogContent: (@Composable (DialogUiState) -> Unit)? = null,
) {
    val dialogUiState by dialogUiStateFlow.collectAsState()
    dialogUiState?.let { (dialogContent ?: { LibraryDialogs(it) })(it) }
}

/** The library's dialog for each kind of DialogUiState. */
@Composable
fun LibraryDialogs(dialogUiState: DialogUiState) {
    when (dialogUiState) {
        is MessageDialogUiState -> MessageDialog(dialogUiState)
        is InputDialogUiState -> InputDialog(dialogUiState)
        is DatePickerDialogUiState -> DatePickerDialog(dialogUiState)
        is MenuOptionsDialogUiState -> MenuOptionsDialog(dialogUiState)
        is MultiSelectDialogUiState<*> -> MultiSelectDialog(dialogUiState)
        is RadioDialogUiState<*> -> RadioDialog(dialogUiState)
    }
}
