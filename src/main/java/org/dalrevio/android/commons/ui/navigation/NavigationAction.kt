package org.dalrevio.android.commons.ui.navigation

import android.content.Intent
import android.os.Bundle

/**
 * A navigation request a ViewModel emits and HandleNavigation carries out on the NavController.
 */
sealed interface NavigationAction {
    /** Opens [route] on top of the back stack; [clearBackStack] first removes every entry. */
    data class Navigate @JvmOverloads constructor(
        val route: NavigationRoute,
        val clearBackStack: Boolean = false,
    ) : NavigationAction

    /** Leaves the current screen and opens [route] in its place. */
    data class PopAndNavigate(val route: NavigationRoute) : NavigationAction

    /** Goes back one screen, or back to [route] (and past it when [inclusive]) when given. */
    data class Pop @JvmOverloads constructor(
        val route: NavigationRoute? = null,
        val inclusive: Boolean = false,
    ) : NavigationAction

    /** Starts an activity outside the navigation graph, e.g. a browser or a share chooser. */
    data class NavigateIntent(val intent: Intent, val options: Bundle? = null) : NavigationAction
}
