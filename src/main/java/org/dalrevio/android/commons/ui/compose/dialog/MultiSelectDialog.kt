/*
 * Shows a scrollable list of check boxes in an AlertDialog and returns the checked values.
 * MultiSelectDialog keeps a working copy of the selection. MultiSelectDialogItem draws each row
 * and reports taps back, and the copy is toggled there. Nothing reaches the caller until the
 * confirm button passes a snapshot to onConfirm.
 */
package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** One choice of a multi-select dialog: the value and its label. */
class MultiSelectDataItem<T>(val item: T, val text: @Composable () -> String)

/**
 * A list of check boxes starting with [dataSelectedItems] checked; confirming hands the checked
 * values to [onConfirm].
 */
class MultiSelectDialogUiState<T>(
    val dataItems: List<MultiSelectDataItem<T>>,
    val dataSelectedItems: List<T>,
    val onConfirm: ((List<T>) -> Unit)?,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onDismissRequest: () -> Unit = onDismiss,
    val title: (@Composable () -> String)? = null,
    val confirmButtonText: @Composable () -> String = { stringResource(android.R.string.ok) },
    val dismissButtonText: @Composable () -> String = { stringResource(android.R.string.cancel) },
) : DialogUiState

@Composable
fun <T> MultiSelectDialog(dialogUiState: MultiSelectDialogUiState<T>) {
    // The selection is keyed on the state object, so a new MultiSelectDialogUiState resets the
    // checks to its dataSelectedItems. Plain remember loses the selection on a configuration
    // change.
    val selectedItems = remember(dialogUiState) { dialogUiState.dataSelectedItems.toMutableStateList() }
    // toList() hands onConfirm a copy, so later toggles do not change the list it received. When
    // onConfirm is null, the confirm button is still shown but does nothing.
    AlertDialog(
        onDismissRequest = { dialogUiState.onDismissRequest() },
        confirmButton = {
            TextButton(onClick = { dialogUiState.onConfirm?.invoke(selectedItems.toList()) }) {
                Text(dialogUiState.confirmButtonText())
            }
        },
        dismissButton = {
            TextButton(onClick = { dialogUiState.onDismiss() }) { Text(dialogUiState.dismissButtonText()) }
        },
        title = dialogUiState.title?.let { title -> { Text(title()) } },
        text = {
            LazyColumn {
                // Membership uses equals. A tap removes the value if present, otherwise appends
                // it. Confirmed order is therefore the initial selection followed by tap order.
                // Example: starting from [A], tapping B gives [A, B], then tapping A gives [B].
                items(dialogUiState.dataItems) { dataItem ->
                    MultiSelectDialogItem(dataItem, dataItem.item in selectedItems) { item ->
                        if (!selectedItems.remove(item)) selectedItems.add(item)
                    }
                }
            }
        },
    )
}

/** A check box row; a click hands the row's value to [onCheckedChange]. */
@Composable
fun <T> MultiSelectDialogItem(dataItem: MultiSelectDataItem<T>, checked: Boolean, onCheckedChange: (T) -> Unit) {
    // Both the whole row and the check box pass the row's value, not a new checked state, so the
    // caller decides how to toggle.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onCheckedChange(dataItem.item) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = checked, onCheckedChange = { onCheckedChange(dataItem.item) })
        Text(dataItem.text())
    }
}
