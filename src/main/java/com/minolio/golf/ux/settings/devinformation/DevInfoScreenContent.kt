/*
 * Shows one string from a caller-owned MutableState inside a vertically scrollable column, then
 * passes the NavHostController to the view model's navigation handling.
 */
package com.minolio.golf.ux.settings.devinformation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

class DevInfoScreenContent(
    private val scrollState: ScrollState,
    private val viewModel: DevInfoViewModel,
    private val navController: NavHostController,
    private val devInfoDelegate: MutableState<String>
) : @Composable () -> Unit {

    /**
     * Shows the collected developer information as scrollable text and handles navigation actions.
     */
    @Composable
    override fun invoke() {
        Column(Modifier.verticalScroll(scrollState)) {
            // Reading value inside composition makes this text recompose each time the caller
            // replaces the string.
            Text(devInfoDelegate.value)
        }

        viewModel.HandleNavigation(navController)
    }
}
