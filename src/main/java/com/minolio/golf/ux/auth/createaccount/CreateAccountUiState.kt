package com.minolio.golf.ux.auth.createaccount

import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

/**
 * Groups, for each form field, its value flow, its error flow and its change callback, plus the
 * link URLs, the agreement toggles and the submit action.
 */
data class CreateAccountUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val firstNameFlow: StateFlow<String>,
    val firstNameErrorFlow: StateFlow<String?>,
    val firstNameOnChange: (String) -> Unit,
    val lastNameFlow: StateFlow<String>,
    val lastNameErrorFlow: StateFlow<String?>,
    val lastNameOnChange: (String) -> Unit,
    val nicknameFlow: StateFlow<String>,
    val nicknameErrorFlow: StateFlow<String?>,
    val nicknameOnChange: (String) -> Unit,
    val emailFlow: StateFlow<String>,
    val emailErrorFlow: StateFlow<String?>,
    val emailOnChange: (String) -> Unit,
    val passwordFlow: StateFlow<String>,
    val passwordErrorFlow: StateFlow<String?>,
    val passwordOnChange: (String) -> Unit,
    val passwordConfirmFlow: StateFlow<String>,
    val passwordConfirmErrorFlow: StateFlow<String?>,
    val passwordConfirmOnChange: (String) -> Unit,
    val termsUrl: String,
    val privacyUrl: String,
    val eulaUrl: String,
    val onLinkClick: (String) -> Unit,
    val termsAgreeFlow: StateFlow<Boolean>,
    val onTermsAgreeClick: (Boolean) -> Unit,
    val eulaAgreeFlow: StateFlow<Boolean>,
    val onEulaAgreeClick: (Boolean) -> Unit,
    val onCreateAccountClick: () -> Unit,
)
