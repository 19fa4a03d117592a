/*
 * Wraps each screen in a Material 3 Scaffold with an optional top app bar and the tab bar. The tab
 * bar reads the NavController and the tab state from LocalNavController and LocalTabRouteDelegate.
 * A screen that uses this scaffold outside those providers therefore throws their errors, unless
 * it passes hideNavBar so that MainNavBar is never composed. Clicking a tab updates the shared
 * selected tab and navigates to that tab's route.
 */
package com.minolio.golf.ux

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ux.main.NavBarItem
import com.minolio.golf.ux.main.TabRouteDelegate

/** The activity's NavController, which the bottom bar of every screen navigates with. */
val LocalNavController = staticCompositionLocalOf<NavHostController> { error("No NavController: the screens run inside NavigatorSetup") }

/** The selected bottom-bar tab and the route of each tab (MainViewModel). */
val LocalTabRouteDelegate = staticCompositionLocalOf<TabRouteDelegate> { error("No tabs: the screens run inside MainScreen") }

/**
 * The frame of every screen: a top app bar with [title], the back button when [showBackButton] and the
 * [actions] (the back button shows when [onBack] is given, unless told otherwise), the bottom bar of the tabs unless [hideNavBar], and the screen's [content] between them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainAppScaffoldWithNavBar(
    title: String,
    modifier: Modifier = Modifier,
    showTopBar: Boolean = true,
    navigationIcon: ImageVector = Icons.AutoMirrored.Filled.ArrowBack,
    onBack: (() -> Unit)? = null,
    showBackButton: Boolean = onBack != null,
    hideNavBar: Boolean = false,
    actions: @Composable RowScope.() -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable () -> Unit,
) {
    // Pinned means the bar never scrolls away. The nested-scroll link below only lets the bar
    // react to content scrolling, such as changing its colour when content is scrolled under it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            if (showTopBar) {
                // The title is cut to one line with an ellipsis. The back button needs both
                // showBackButton and a non-null onBack, so showBackButton = true with no onBack
                // shows nothing.
                TopAppBar(
                    title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                    navigationIcon = {
                        if (showBackButton && onBack != null) {
                            // a click while the screen is leaving (resumed no more) is dropped
                            IconButton(onClick = dropUnlessResumed(block = onBack)) {
                                // The icon defaults to the auto-mirrored back arrow, which flips
                                // in right-to-left layouts. Its content description is the
                                // localized back string.
                                Icon(navigationIcon, LocalStringResources.current.back)
                            }
                        }
                    },
                    actions = actions,
                    scrollBehavior = scrollBehavior,
                )
            }
        },
        bottomBar = { if (!hideNavBar) MainNavBar() },
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        contentWindowInsets = contentWindowInsets,
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            // The Box applies the Scaffold's inner padding, which keeps content clear of the bars,
            // and fills the space that is left.
            content()
        }
    }
}

/** The bottom bar: one item a tab; a click opens the tab's screen on top of the start screen. */
@Composable
fun MainNavBar() {
    // Both locals throw if no provider sits above this composable, because their defaults call
    // error.
    val navController = LocalNavController.current
    val tabs = LocalTabRouteDelegate.current
    val strings = LocalStringResources.current
    NavigationBar {
        // Items appear in the declaration order of the NavBarItem entries. A click sets
        // selectedTab before navigating to the route that tabs[item] returns for that tab.
        NavBarItem.entries.forEach { item ->
            NavigationBarItem(
                selected = tabs.selectedTab == item,
                onClick = {
                    tabs.selectedTab = item
                    navController.navigate(tabs[item]) {
                        // Pops everything above the graph's start destination and saves the popped
                        // screens' state. Switching tabs therefore never stacks one tab on
                        // another, and Back from a tab reaches the start screen.
                        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                        // Tapping the current tab again does not push a second copy of its screen.
                        launchSingleTop = true
                        // Brings back the state saved when this tab's screens were last popped.
                        // For example, going Stats, then Profile, then Stats returns to where
                        // Stats was left.
                        restoreState = true
                    }
                },
                icon = { Icon(item.icon, null) },
                label = {
                    Text(
                        when (item) {
                            // The when is an expression over every NavBarItem, so a new entry
                            // won't compile until it has a label here.
                            NavBarItem.HOME -> strings.home
                            NavBarItem.TRAINING -> strings.training
                            NavBarItem.STATS -> strings.stats
                            NavBarItem.SHOP -> strings.shop
                            NavBarItem.PROFILE -> strings.profile
                        },
                        maxLines = 1,
                    )
                },
            )
        }
    }
}
