/*
 * Builds the two overflow entries, Settings and About, for the app bar. Each item only passes a
 * Navigate action for its route to onOverflowAction, and the caller performs the navigation.
 */
package com.minolio.golf.ui.menu

import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ux.about.AboutRoute
import com.minolio.golf.ux.settings.SettingsRoute
import org.dalrevio.android.commons.ui.compose.appbar.AppBarMenuItem
import org.dalrevio.android.commons.ui.compose.menu.OverflowMenuItem
import org.dalrevio.android.commons.ui.navigation.NavigationAction

/** The ⋮ menu of the tab screens: Settings and About. */
class CommonMenu {
    /**
     * Each call builds a new list. The text lambdas read LocalStringResources when the item is
     * drawn, so the labels follow the current strings.
     */
    fun getAppBarMenuOverflowItems(onOverflowAction: (NavigationAction) -> Unit): List<AppBarMenuItem> = listOf(
        OverflowMenuItem.MenuItem(text = { LocalStringResources.current.settings }) {
            onOverflowAction(NavigationAction.Navigate(SettingsRoute.INSTANCE))
        },
        OverflowMenuItem.MenuItem(text = { LocalStringResources.current.about }) {
            onOverflowAction(NavigationAction.Navigate(AboutRoute.INSTANCE))
        },
    )
}
