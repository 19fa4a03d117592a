/*
 * Connects a ViewModel's navigation requests to a NavController. The current NavigationAction is
 * collected as state, and each new value starts one effect that performs it. resetNavigate then
 * clears it, so recomposition or returning to the screen does not repeat it.
 */
package org.dalrevio.android.commons.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

/**
 * Carries out the actions the ViewModel emits on [navController], each one once.
 */
@Composable
fun ViewModelNavigation.HandleNavigation(navController: NavController) {
    val navigationAction by navigationActionFlow.collectAsState()
    val context = LocalContext.current
    // Keyed on the action, so the effect restarts only when a different value arrives; a null
    // value ends it at once.
    LaunchedEffect(navigationAction) {
        val action = navigationAction ?: return@LaunchedEffect
        when (action) {
            is NavigationAction.Navigate -> navController.navigate(action.route) {
                if (action.clearBackStack) popUpTo(navController.graph.id) { inclusive = true }
            }
            is NavigationAction.PopAndNavigate -> {
                // The ID is captured before navigate, so popUpTo removes the screen that was
                // showing, inclusive, and the new route takes its place.
                val currentId = navController.currentDestination?.id
                navController.navigate(action.route) {
                    if (currentId != null) popUpTo(currentId) { inclusive = true }
                }
            }
            is NavigationAction.Pop -> when (val route = action.route) {
                null -> navController.popBackStack()
                else -> navController.popBackStack(route, action.inclusive)
            }
            is NavigationAction.NavigateIntent -> context.startActivity(action.intent, action.options)
        }
        resetNavigate(action)
    }
}
