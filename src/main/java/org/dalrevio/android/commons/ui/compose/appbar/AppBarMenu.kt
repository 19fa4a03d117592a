package org.dalrevio.android.commons.ui.compose.appbar

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.minolio.golf.R
import org.dalrevio.android.commons.ui.compose.menu.OverflowMenuItem
import org.dalrevio.android.commons.ui.compose.menu.OverflowMenuItemsContent

/**
 * An entry of a top app bar's actions: a text button, or (isOverFlowItem) an entry of the ⋮ menu.
 */
interface AppBarMenuItem {
    fun isOverFlowItem(): Boolean = false

    /** A text button in the app bar. */
    data class Text(val text: String, val onClick: () -> Unit) : AppBarMenuItem
}

/** The app bar actions: the text buttons, then the ⋮ menu holding the overflow entries. */
@Composable
fun AppBarMenu(appBarMenuItems: List<AppBarMenuItem>) {
    appBarMenuItems.filterIsInstance<AppBarMenuItem.Text>().forEach { AppBarText(it) }
    val overflowItems = appBarMenuItems.filter { it.isOverFlowItem() }
    if (overflowItems.isNotEmpty()) {
        AppBarOverflowMenu(ArrayList(overflowItems))
    }
}

@Composable
fun AppBarText(item: AppBarMenuItem.Text) {
    AppBarText(item.text, ButtonDefaults.textButtonColors(), item.onClick)
}

@Composable
fun AppBarText(text: String, colors: ButtonColors, onClick: () -> Unit) {
    TextButton(onClick = onClick, colors = colors) {
        Text(text)
    }
}

/** The ⋮ button and its drop-down menu of [appBarMenuItems]' overflow entries. */
@Composable
fun AppBarOverflowMenu(appBarMenuItems: ArrayList<AppBarMenuItem>) {
    val expanded = remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { expanded.value = true }) {
            Icon(Icons.Filled.MoreVert, stringResource(R.string.more_options))
        }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            val menuItems = appBarMenuItems
                .filter { it.isOverFlowItem() }
                .map { item -> item as? OverflowMenuItem.MenuItem ?: throw IllegalStateException("Unsupported OverflowMenuItem type") }
            OverflowMenuItemsContent(menuItems, expanded)
        }
    }
}
