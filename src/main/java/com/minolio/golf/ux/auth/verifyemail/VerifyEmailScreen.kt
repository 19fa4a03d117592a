/*
 * Tells the user where the verification email went and offers to send it again. VerifyEmailScreen
 * shows the content under the create-account title with the nav bar hidden. It hands the view
 * model's dialog flow and navigation to the shared handlers. VerifyEmailContent shows the address
 * between the explanatory texts, above the resend button.
 */
package com.minolio.golf.ux.auth.verifyemail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import org.dalrevio.android.commons.ui.compose.dialog.HandleDialogUiState
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

@Composable
fun VerifyEmailScreen(
    navController: NavHostController,
    viewModel: VerifyEmailViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState

    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.createAccount,
        hideNavBar = true
    ) {
        VerifyEmailContent(state = uiState)
    }

    HandleDialogUiState(uiState.dialogUiStateFlow)
    viewModel.HandleNavigation(navController)
}

@Composable
fun VerifyEmailContent(state: VerifyEmailUiState) {
    val strings = LocalStringResources.current
    // Collected with the lifecycle, so the address shown follows the flow while the screen is at
    // least started.
    val email by state.emailFlow.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(strings.authVerifySentTo)
        // The text comes from the address's value property. A null flow value shows an empty bold
        // line.
        Text(email?.value ?: "", fontWeight = FontWeight.Bold)
        Text(strings.authVerifyDescription)
        Text(strings.authVerifyResendDescription)
        // A tap calls the state's onResendEmailClick.
        TextButton(onClick = state.onResendEmailClick, content = ComposableSingletons.resendButtonText)
    }
}
