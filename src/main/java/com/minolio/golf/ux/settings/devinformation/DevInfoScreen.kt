/*
 * Shows developer information text from the view model's devInfo flow, in a scaffold titled
 * "Information".
 */
package com.minolio.golf.ux.settings.devinformation

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.minolio.golf.ux.MainAppScaffoldWithNavBar

@Composable
fun DevInfoScreen(
    navController: NavHostController,
    viewModel: DevInfoViewModel = hiltViewModel()
) {
    // The text starts empty, and this effect, keyed on the view model, copies each emission into
    // it until the screen leaves composition.
    val devInfo = remember { mutableStateOf("") }
    LaunchedEffect(viewModel) {
        viewModel.uiState.devInfoFlow.collect { devInfo.value = it }
    }
    val scrollState = rememberScrollState()
    // The content is remembered per view model and NavHostController. It is handed the devInfo
    // state object, not its current text.
    val content = remember(viewModel, navController) { DevInfoScreenContent(scrollState, viewModel, navController, devInfo) }

    MainAppScaffoldWithNavBar(
        title = "Information",
        onBack = { navController.popBackStack() },
        showBackButton = true
    ) {
        content()
    }
}
