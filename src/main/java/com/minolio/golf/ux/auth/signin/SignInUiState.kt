package com.minolio.golf.ux.auth.signin

import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

/**
 * The sign-in form: each field's value and error flows with its change callback, and the actions.
 */
data class SignInUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val allowBackNavigation: Boolean,
    val emailFlow: StateFlow<String>,
    val emailErrorFlow: StateFlow<String?>,
    val onEmailChange: (String) -> Unit,
    val passwordFlow: StateFlow<String>,
    val passwordErrorFlow: StateFlow<String?>,
    val onPasswordChange: (String) -> Unit,
    val onSignIn: () -> Unit,
    val onForgotPassword: () -> Unit,
    val onCreateAccount: () -> Unit,
)
