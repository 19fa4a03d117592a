/*
 * Draws the profile tab: the scaffold with its app bar menu, then a scrolling column with the
 * player's name, the account card, the plan row and the My protocols cards. ProfileScreen reads
 * the state from the view model and passes the whole object down, and each child collects only the
 * flows it draws. ProfileScreenContentLambda fills the scaffold with arguments 0, 0 and, with 0,
 * 1, sits between the name header and My protocols. The plan row waits until isPremiumFlow has a
 * non-null value.
 */
package com.minolio.golf.ux.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.PremiumIcon
import com.minolio.golf.ui.compose.ScreenHeader
import com.minolio.golf.ui.compose.SectionHeader
import com.minolio.golf.ui.compose.cards.DefaultCard
import com.minolio.golf.ui.compose.cards.MyProtocolsCards
import com.minolio.golf.ui.compose.cards.transparentContainerColors
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import org.dalrevio.android.commons.ui.compose.appbar.AppBarMenu
import org.dalrevio.android.commons.ui.compose.dialog.HandleDialogUiState
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

@Suppress("UNCHECKED_CAST")
@Composable
fun ProfileScreen(navController: NavHostController, viewModel: ProfileViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState

    // The scaffold content is ProfileScreenContentLambda for this state, cast to a no-argument
    // composable so it fits the content slot.
    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.profile,
        actions = { AppBarMenu(uiState.appBarMenuItems) },
        content = ProfileScreenContentLambda(uiState, 0, 0) as @Composable () -> Unit,
    )

    // Dialogs come from the state's dialogUiStateFlow, and navigation from the same view model
    // that supplied the state.
    HandleDialogUiState(uiState.dialogUiStateFlow)
    viewModel.HandleNavigation(navController)
}

// The player's name, the account rows with the plan, and My protocols.
@Suppress("UNCHECKED_CAST")
@Composable
fun ProfileContent(state: ProfileUiState) {
    val fullName by state.userFullNameFlow.collectAsState()
    // isPremiumUser is not used in this column itself; it is only handed on to the My protocols
    // cards.
    val isPremiumUser by state.isPremiumUserFlow.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // listOfNotNull drops missing name parts, so a player with only a first name gets that
        // name alone with no trailing space, and a null FullName gives a blank title.
        ScreenHeader(title = listOfNotNull(fullName?.firstName?.value, fullName?.lastName?.value).joinToString(" "), subtitle = null)
        (ProfileScreenContentLambda(state, 0, 1) as @Composable () -> Unit)()
        SectionHeader(LocalStringResources.current.myProtocols)
        // The cards receive the item flow itself rather than a collected list, and each click goes
        // to the state's onMyTrainingItemClick.
        MyProtocolsCards(state.myProtocolsUiItemFlow, isPremiumUser, Modifier.fillMaxWidth(), state.onMyTrainingItemClick)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun AccountAndPlan(state: ProfileUiState) {
    // This is a nullable Boolean, so three cases matter here: null hides the plan row, while true
    // and false both show it.
    val isPremium by state.isPremiumFlow.collectAsState()
    val strings = LocalStringResources.current

    DefaultCard(modifier = Modifier.fillMaxWidth(), title = strings.account) {
        // Each row builds a fresh ProfileScreenClickLambda on click, with 0 for player info and 1
        // for my sessions, and runs it at once.
        ListItem(
            headlineContent = { Text(strings.playerInfo) },
            modifier = Modifier.clickable { ProfileScreenClickLambda(state, 0).invoke() },
            colors = ListItemDefaults.transparentContainerColors(),
        )
        ListItem(
            headlineContent = { Text(strings.mySessions) },
            modifier = Modifier.clickable { ProfileScreenClickLambda(state, 1).invoke() },
            colors = ListItemDefaults.transparentContainerColors(),
        )
        // The plan shows once the premium state is known.
        isPremium?.let { (ProfileScreenSuperspeedLambda(0, it) as @Composable () -> Unit)() }
    }
}

/**
 * A true value shows the premium plan title with the premium icon after it, and false shows the
 * basic plan title with nothing after it.
 */
@Composable
fun SuperspeedPlan(isSuperspeed: Boolean) {
    val strings = LocalStringResources.current
    ListItem(
        headlineContent = { Text(if (isSuperspeed) strings.superSpeedPremium else strings.planBasic) },
        trailingContent = if (isSuperspeed) ({ PremiumIcon() }) else null,
        colors = ListItemDefaults.transparentContainerColors(),
    )
}
