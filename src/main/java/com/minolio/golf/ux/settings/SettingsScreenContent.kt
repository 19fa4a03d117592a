/*
 * Renders the settings screen. SettingsScreen takes the view model's uiState, copies its
 * developer-mode flow into a remembered Boolean, and shows the private content composable inside
 * the app scaffold. The content is a scrolling column of grouped rows. Most rows call handlers on
 * the ui state, while About navigates directly. HandleDialogUiState and the view model's
 * HandleNavigation are called after the column, on every composition of the content.
 */
package com.minolio.golf.ux.settings

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.rememberScrollState
import androidx.hilt.navigation.compose.hiltViewModel
import com.minolio.golf.resources.getStrings
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import com.minolio.golf.ux.about.AboutRoute
import org.dalrevio.android.commons.ui.compose.dialog.HandleDialogUiState
import org.dalrevio.android.commons.ui.compose.setting.Setting
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

@Composable
private fun SettingsScreenContent(
    scrollState: ScrollState,
    state: SettingsUiState,
    viewModel: SettingsViewModel,
    navController: NavHostController,
    devModeState: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // -- Account --  //
        Setting.Header(getStrings().account)
        Setting.Clickable(
            primaryText = getStrings().signOut,
            onClick = { state.onSignOutClick() },
        )
        Setting.Clickable(
            primaryText = getStrings().deleteAccount,
            onClick = { state.onDeleteAccountClick() },
        )

        // -- Support -- //
        Setting.Header(getStrings().support)
        Setting.Clickable(
            primaryText = getStrings().faqs,
            onClick = { state.onFaqsClick() },
        )

        // -- Units -- //
        Setting.Header(getStrings().units)
        // Each unit row is given a value text flow so the current unit can show beside its label.
        // The third, positional argument is passed as null in all three unit rows.
        Setting.Clickable(
            primaryText = getStrings().speed,
            valueTextFlow = state.currentSpeedUnitTextFlow,
            null,
            onClick = { state.onSpeedUnitClick() },
        )
        Setting.Clickable(
            primaryText = getStrings().distance,
            valueTextFlow = state.currentDistanceUnitTextFlow,
            null,
            onClick = { state.onDistanceUnitClick() },
        )
        Setting.Clickable(
            primaryText = getStrings().strength,
            valueTextFlow = state.currentStrengthUnitTextFlow,
            null,
            onClick = { state.onStrengthUnitClick() },
        )

        // -- About -- //
        Setting.Header(getStrings().about)
        // Unlike the other rows, this one navigates with navController itself instead of going
        // through the ui state.
        Setting.Clickable(
            primaryText = getStrings().about,
            secondaryText = "1.0.3 (1016)",
            onClick = { navController.navigate(AboutRoute.INSTANCE) },
        )
        // Reading devModeState.value here means the row appears or disappears whenever the
        // LaunchedEffect in SettingsScreen changes the state.
        if (devModeState.value) {
            Setting.Clickable(
                primaryText = "Information",
                onClick = { state.onDevInformationClick() },
            )
        }
    }

    HandleDialogUiState(state.dialogUiStateFlow, null)
    viewModel.HandleNavigation(navController)
}

@Composable
fun SettingsScreen(
    navController: NavHostController,
    viewModel: SettingsViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState
    // The "Information" row follows the developer-mode preference.
    val devModeState = remember { mutableStateOf(false) }
    // The effect is keyed on uiState. If the view model exposes a different uiState object, the
    // old collection is cancelled and a new one starts.
    LaunchedEffect(uiState) {
        // The comparison with true means any other emitted value, including null if the flow
        // allows it, keeps the row hidden.
        uiState.devModeFlow.collect { devModeState.value = it == true }
    }

    MainAppScaffoldWithNavBar(
        title = getStrings().settings,
        onBack = { navController.popBackStack() },
        showBackButton = true
    ) {
        // rememberScrollState keeps the scroll position across recompositions of the scaffold
        // content.
        SettingsScreenContent(rememberScrollState(), uiState, viewModel, navController, devModeState)
    }
}
