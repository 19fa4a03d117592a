/*
 * Draws the sign-in form and binds it to SignInUiState: email and password fields with their error
 * flows, a forgot-password link, the sign-in button and a create-account link. SignInScreen shows
 * the form in the shared scaffold with the nav bar hidden. It hands the view model's dialog flow
 * and navigation to the shared handlers. SignInContent asks for focus on the email field when it
 * first enters the composition.
 */
package com.minolio.golf.ux.auth.signin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import org.dalrevio.android.commons.ui.compose.dialog.HandleDialogUiState
import org.dalrevio.android.commons.ui.compose.form.FlowTextField
import org.dalrevio.android.commons.ui.compose.form.PasswordFlowTextField
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

@Composable
fun SignInScreen(
    navController: NavHostController,
    viewModel: SignInViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState
    // Passed with navController to HideKeyboardAndPopBack to build the back action. It can be
    // null.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Back is offered only when the route allows it (not after sign-out or account deletion).
    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.signIn,
        onBack = HideKeyboardAndPopBack(keyboardController, navController),
        showBackButton = uiState.allowBackNavigation,
        hideNavBar = true
    ) {
        SignInContent(state = uiState)
    }

    HandleDialogUiState(uiState.dialogUiStateFlow)
    viewModel.HandleNavigation(navController)
}

@Composable
fun SignInContent(state: SignInUiState) {
    val strings = LocalStringResources.current
    // Remembered so the same requester stays attached to the email field across recompositions.
    val emailFocus = remember { FocusRequester() }
    // Keyed on Unit, so it runs once when the content enters the composition and not on each
    // recomposition.
    LaunchedEffect(Unit) { requestEmailFocusDelayed(emailFocus) }

    // The column scrolls, then applies the keyboard inset, then 16 dp padding. Its children are 8
    // dp apart and centred horizontally.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // focusRequester(emailFocus) makes this field the target of the focus request above.
        FlowTextField(
            label = strings.email,
            textFlow = state.emailFlow,
            onValueChange = state.onEmailChange,
            modifier = Modifier.fillMaxWidth().focusRequester(emailFocus),
            errorFlow = state.emailErrorFlow
        )
        PasswordFlowTextField(
            label = strings.password,
            textFlow = state.passwordFlow,
            onValueChange = state.onPasswordChange,
            modifier = Modifier.fillMaxWidth(),
            errorFlow = state.passwordErrorFlow
        )
        // Alignment.End overrides the column's centred alignment for this link only.
        TextButton(onClick = state.onForgotPassword, modifier = Modifier.align(Alignment.End), content = forgotPasswordText)
        // Tagged "signin" for tests, the same tag the create-account button uses.
        Button(onClick = DelayedStreamInvoker(state), modifier = Modifier.fillMaxWidth().testTag("signin"), content = signInText)
        TextButton(onClick = ReturnedStreamInvoker(state), content = createFreeAccountText)
    }
}
