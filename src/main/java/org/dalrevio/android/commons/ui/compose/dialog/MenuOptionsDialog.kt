package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One entry of a menu options dialog. */
class MenuOptionsDialogItem(val text: @Composable () -> String, val onClick: () -> Unit)

/** A list of options; a click on one runs its onClick. */
class MenuOptionsDialogUiState(
    val title: (@Composable () -> String)? = null,
    val items: List<MenuOptionsDialogItem>,
    val onDismissRequest: () -> Unit,
) : DialogUiState

@Composable
fun MenuOptionsDialog(dialogUiState: MenuOptionsDialogUiState) {
    AlertDialog(
        onDismissRequest = dialogUiState.onDismissRequest,
        confirmButton = {},
        title = dialogUiState.title?.let { title -> { Text(title()) } },
        text = {
            Column {
                dialogUiState.items.forEach { item ->
                    Text(
                        text = item.text(),
                        modifier = Modifier.fillMaxWidth().clickable(onClick = item.onClick).padding(vertical = 12.dp),
                    )
                }
            }
        },
    )
}
