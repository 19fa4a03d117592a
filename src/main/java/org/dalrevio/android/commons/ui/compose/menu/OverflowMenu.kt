/*
 * Builds ⋮ overflow menus. OverflowMenuItem marks entries as overflow items of an app bar.
 * OverflowMenu owns the open or closed flag and passes it to OverflowMenuItemsContent, which
 * closes the menu before running the clicked entry. The content composable can also sit in another
 * drop-down that holds its own MutableState.
 */
package org.dalrevio.android.commons.ui.compose.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.minolio.golf.R
import org.dalrevio.android.commons.ui.compose.appbar.AppBarMenuItem

/** An entry of a ⋮ menu. */
sealed interface OverflowMenuItem : AppBarMenuItem {
    /**
     * Fixed to true, so every entry of this sealed interface reports itself as an overflow item to
     * AppBarMenuItem users.
     */
    override fun isOverFlowItem(): Boolean = true

    data class MenuItem(
        val text: @Composable () -> String,
        val leadingIcon: (@Composable () -> Unit)? = null,
        val trailingIcon: (@Composable () -> Unit)? = null,
        val onClick: () -> Unit,
    ) : OverflowMenuItem
}

/** A ⋮ button with its drop-down menu of [menuItems], e.g. on a list row. */
@Composable
fun OverflowMenu(menuItems: List<OverflowMenuItem.MenuItem>) {
    // With plain remember, the menu starts closed and is closed again after leaving composition or
    // a configuration change.
    val expanded = remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { expanded.value = true }) {
            Icon(Icons.Filled.MoreVert, stringResource(R.string.more_options))
        }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            OverflowMenuItemsContent(menuItems, expanded)
        }
    }
}

/** The entries of an open ⋮ menu; a click closes the menu, then runs the entry. */
@Composable
fun OverflowMenuItemsContent(menuItems: List<OverflowMenuItem.MenuItem>, expanded: MutableState<Boolean>) {
    // The flag is cleared before onClick, so the menu is already closing while the entry's action
    // runs.
    menuItems.forEach { item ->
        DropdownMenuItem(
            text = { Text(item.text()) },
            onClick = {
                expanded.value = false
                item.onClick()
            },
            leadingIcon = item.leadingIcon,
            trailingIcon = item.trailingIcon,
        )
    }
}
