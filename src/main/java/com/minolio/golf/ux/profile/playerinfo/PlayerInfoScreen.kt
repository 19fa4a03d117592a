/*
 * Shows the player's info inside the scaffold, together with a floating action button.
 * PlayerInfoContent collects the user and their equipment and draws the summary once a user is
 * present.
 */
package com.minolio.golf.ux.profile.playerinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

/**
 * The suppression covers the casts of PlayerInfoScreenComposable, built with 0 for the floating
 * action button and with 1 for the content.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PlayerInfoScreen(navController: NavHostController, viewModel: PlayerInfoViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState

    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.playerInfo,
        onBack = { navController.popBackStack() },
        showBackButton = true,
        floatingActionButton = PlayerInfoScreenComposable(uiState, 0) as @Composable () -> Unit,
        content = PlayerInfoScreenComposable(uiState, 1) as @Composable () -> Unit,
    )

    viewModel.HandleNavigation(navController)
}

@Composable
fun PlayerInfoContent(state: PlayerInfoUiState) {
    // Both flows are collected so the summary redraws when either changes.
    val user by state.userFlow.collectAsState()
    val equipment by state.userEquipmentFlow.collectAsState()

    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
        // Nothing is drawn until the user is non-null. Equipment is passed as collected, without
        // waiting for it.
        user?.let { PlayerInfoSummary(it, equipment) }
    }
}
