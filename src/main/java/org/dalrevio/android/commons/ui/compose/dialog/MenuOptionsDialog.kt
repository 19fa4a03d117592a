/*
 * Shows a list of clickable options inside an AlertDialog built from a MenuOptionsDialogUiState.
 * Each MenuOptionsDialogItem supplies its own label, icon and click handler. A click only runs
 * that item's onClick; the dialog does not close by itself, so the handler must hide it if needed.
 * onDismissRequest handles outside taps.
 */
package org.dalrevio.android.commons.ui.compose.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** One entry of a menu options dialog, with an optional leading icon. */
class MenuOptionsDialogItem(
    val text: @Composable () -> String,
    val icon: (@Composable () -> Unit)? = null,
    val onClick: () -> Unit,
)

/** A list of options under a title and text; a click on one runs its onClick. */
class MenuOptionsDialogUiState(
    val title: (@Composable () -> String)? = null,
    val text: (@Composable () -> String)? = null,
    val items: List<MenuOptionsDialogItem>,
    val onDismissRequest: () -> Unit,
) : DialogUiState

@Composable
fun MenuOptionsDialog(dialogUiState: MenuOptionsDialogUiState) {
    // confirmButton is an empty slot, so the dialog shows no buttons and only the list rows can be
    // acted on.
    AlertDialog(
        onDismissRequest = dialogUiState.onDismissRequest,
        confirmButton = {},
        title = dialogUiState.title?.let { title -> { Text(title()) } },
        text = {
            Column {
                dialogUiState.text?.let { text -> Text(text()) }
                // Items render in list order below the optional text. Their transparent container
                // lets the dialog's own background show through.
                dialogUiState.items.forEach { item ->
                    ListItem(
                        headlineContent = { Text(item.text()) },
                        modifier = Modifier.fillMaxWidth().clickable(onClick = item.onClick),
                        leadingContent = item.icon,
                        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
                    )
                }
            }
        },
    )
}
