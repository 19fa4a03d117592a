package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** One choice of a radio dialog: the value and its label. */
class RadioDialogDataItem<T>(val item: T, val text: String)

/** The choices of a radio dialog and the one selected when it opens. */
class RadioDialogDataItems<T>(val items: List<RadioDialogDataItem<T>>, val selectedItem: T?)

/**
 * A single choice list: a click on a row hands its value to [onItemSelected]; the cancel button calls
 * [onNegativeButton], tapping outside [onDismiss].
 */
class RadioDialogUiState<T>(
    val title: (@Composable () -> String)? = null,
    val items: RadioDialogDataItems<T>,
    val onItemSelected: (T) -> Unit,
    val onNegativeButton: () -> Unit,
    val onDismiss: () -> Unit,
) : DialogUiState

@Composable
fun <T> RadioDialog(dialogUiState: RadioDialogUiState<T>) {
    AlertDialog(
        onDismissRequest = dialogUiState.onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = dialogUiState.onNegativeButton) { Text(stringResource(android.R.string.cancel)) }
        },
        title = dialogUiState.title?.let { title -> { Text(title()) } },
        text = {
            Column {
                dialogUiState.items.items.forEach { dataItem ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { dialogUiState.onItemSelected(dataItem.item) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(
                            selected = dataItem.item == dialogUiState.items.selectedItem,
                            onClick = { dialogUiState.onItemSelected(dataItem.item) },
                        )
                        Text(dataItem.text)
                    }
                }
            }
        },
    )
}
