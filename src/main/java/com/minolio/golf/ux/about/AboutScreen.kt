/*
 * Shows the About screen: the app name and a version label centered on the page, with a back
 * button and an app-bar text action for the acknowledgments. Clicks on the title and on the action
 * go to the view model as remembered actions. The view model's navigation is handled after the
 * scaffold.
 */
package com.minolio.golf.ux.about

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import org.dalrevio.android.commons.ui.compose.appbar.AppBarMenuItem
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

@Composable
fun AboutScreen(
    navController: NavHostController,
    viewModel: AboutViewModel = hiltViewModel()
) {
    // The app bar offers the acknowledgments; the title counts taps toward developer mode.
    val acknowledgments = AppBarAcknowledgmentsTitle()
    // Keyed by the view model and the title text, so the list is rebuilt only when either of them
    // changes.
    val appBarMenuItems = remember(viewModel, acknowledgments) {
        listOf(AppBarMenuItem.Text(acknowledgments, AboutViewModelAction(viewModel, 0)))
    }

    // onBack is remembered per NavController, so every recomposition hands the bar the same
    // lambda.
    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.getAbout(),
        onBack = remember(navController) { NavControllerAction(navController, 0) },
        showBackButton = true,
        actions = { AboutScreenContent(0, appBarMenuItems)() }
    ) {
        // This is remembered per view model for the same reason. It becomes the title's click
        // handler.
        AboutScreenContent(remember(viewModel) { AboutViewModelAction(viewModel, 1) })
    }

    viewModel.HandleNavigation(navController)
}

@Composable
fun AboutScreenContent(onTitleClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            LocalStringResources.current.appName,
            modifier = Modifier.clickable(onClick = onTitleClick),
            style = MaterialTheme.typography.headlineSmall
        )
        // The version label is a literal string.
        Text("1.0.3 (1016)")
    }
}
