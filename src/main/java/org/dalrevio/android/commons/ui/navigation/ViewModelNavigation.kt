package org.dalrevio.android.commons.ui.navigation

import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Navigation of a ViewModel: it emits actions on [navigationActionFlow], the screen carries them out
 * (HandleNavigation) and then calls [resetNavigate].
 */
interface ViewModelNavigation {
    val navigationActionFlow: StateFlow<NavigationAction?>

    fun resetNavigate(navigationAction: NavigationAction)
}

/**
 * The delegate ViewModels use: `ViewModelNavigation by ViewModelNavigationImpl()`.
 */
class ViewModelNavigationImpl : ViewModelNavigation {
    override val navigationActionFlow = MutableStateFlow<NavigationAction?>(null)

    /** Clears the action once carried out, unless a newer one has been emitted meanwhile. */
    override fun resetNavigate(navigationAction: NavigationAction) {
        navigationActionFlow.compareAndSet(navigationAction, null)
    }
}

fun ViewModelNavigation.navigate(navigationAction: NavigationAction) {
    (navigationActionFlow as MutableStateFlow<NavigationAction?>).value = navigationAction
}

/**
 * Opens [route]. [popUpToInclusive] removes the current screen first; [clearBackStack] removes every
 * screen first.
 */
fun ViewModelNavigation.navigate(route: NavigationRoute, popUpToInclusive: Boolean = false, clearBackStack: Boolean = false) {
    navigate(if (popUpToInclusive) NavigationAction.PopAndNavigate(route) else NavigationAction.Navigate(route, clearBackStack))
}

fun ViewModelNavigation.navigate(intent: Intent) {
    navigate(NavigationAction.NavigateIntent(intent))
}
