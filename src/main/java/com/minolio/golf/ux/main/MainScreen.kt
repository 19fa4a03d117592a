package com.minolio.golf.ux.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.minolio.golf.ux.LocalNavController
import com.minolio.golf.ux.LocalTabRouteDelegate
import com.minolio.golf.ux.NavGraph

/** The activity's NavController, which every screen's bottom bar navigates with too. */
@Composable
fun NavigatorSetup() {
    val navController = rememberNavController()
    CompositionLocalProvider(LocalNavController provides navController) {
        MainScreen()
    }
}

/** The navigation graph, with the tabs of the activity's MainViewModel for the bottom bar. */
@Composable
fun MainScreen(mainViewModel: MainViewModel = hiltViewModel()) {
    CompositionLocalProvider(LocalTabRouteDelegate provides mainViewModel) {
        NavGraph(LocalNavController.current)
    }
}
