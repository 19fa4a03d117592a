/*
 * Backs the create-account form: every input has a value flow and a nullable error flow, and
 * uiState bundles them with change handlers that store the new value and clear the matching error.
 * Submitting calls onCreateAccount, which blocks overlapping submits and validates all fields
 * locally, plus a server-side nickname check. It then asks FirebaseAccountService to sign up and
 * sign in. On success it saves a User built from the form values through UserRepository and
 * navigates to email verification; on failure it shows a message dialog. Document links from
 * RemoteConfig open through ExternalIntents.
 */
package com.minolio.golf.ux.auth.createaccount

import android.util.Patterns

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.minolio.golf.model.config.RemoteConfig
import com.minolio.golf.model.repository.UserRepository
import com.minolio.golf.model.service.FirebaseAccountService
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.intent.ExternalIntents
import com.minolio.golf.ux.auth.verifyemail.VerifyEmailRoute
import com.minolio.shared.golf.firebase.functions.FirebaseSsgFunctions
import com.minolio.shared.golf.domain.User
import com.minolio.shared.golf.inline.Email
import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.inline.LastName
import com.minolio.shared.golf.inline.Nickname
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.resources.strings.StringResources

import java.util.Locale

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import co.touchlab.kermit.Logger

import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.compose.dialog.showMessageDialog
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate

class CreateAccountViewModel(
    private val firebaseAccountService: FirebaseAccountService,
    private val userRepository: UserRepository,
    private val firebaseSsgFunctions: FirebaseSsgFunctions,
    private val externalIntents: ExternalIntents,
    remoteConfig: RemoteConfig
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Set while a submit is running so that a second tap is logged and ignored. It is released
     * when validation fails or at the end of the sign-up callback.
     */
    private val inProgress = atomic(false)

    /**
     * Null means no dialog is shown; showMessageDialog fills it when sign-up fails.
     */
    private val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    /**
     * In each value/error pair, a null error means the field has no error. validateAllFields sets
     * the errors, and the field's change handler clears them again.
     */
    private val firstNameFlow = MutableStateFlow("")
    private val firstNameErrorFlow = MutableStateFlow<String?>(null)

    private val lastNameFlow = MutableStateFlow("")
    private val lastNameErrorFlow = MutableStateFlow<String?>(null)

    private val nicknameFlow = MutableStateFlow("")
    private val nicknameErrorFlow = MutableStateFlow<String?>(null)

    private val emailFlow = MutableStateFlow("")
    private val emailErrorFlow = MutableStateFlow<String?>(null)

    private val passwordFlow = MutableStateFlow("")
    private val passwordErrorFlow = MutableStateFlow<String?>(null)

    private val passwordConfirmFlow = MutableStateFlow("")
    private val passwordConfirmErrorFlow = MutableStateFlow<String?>(null)

    /**
     * The checkbox states for terms and EULA change only through their handlers in uiState.
     */
    private val termsAgreeFlow = MutableStateFlow(false)
    private val eulaAgreeFlow = MutableStateFlow(false)

    /**
     * The arguments are positional, so their order must match the CreateAccountUiState constructor
     * exactly. Each lambda that follows a field's flows is that field's change handler.
     */
    val uiState = CreateAccountUiState(
        dialogUiStateFlow,
        firstNameFlow,
        firstNameErrorFlow,
        {
            firstNameFlow.value = it
            firstNameErrorFlow.value = null
        },
        lastNameFlow,
        lastNameErrorFlow,
        {
            lastNameFlow.value = it
            lastNameErrorFlow.value = null
        },
        nicknameFlow,
        nicknameErrorFlow,
        {
            nicknameFlow.value = it
            nicknameErrorFlow.value = null
        },
        emailFlow,
        emailErrorFlow,
        {
            emailFlow.value = it
            emailErrorFlow.value = null

            // autofill nickname with the part of the email before '@'
            nicknameFlow.value = Regex("^[^@]*").find(emailFlow.value)?.value ?: ""
            nicknameErrorFlow.value = null
        },
        passwordFlow,
        passwordErrorFlow,
        {
            // Both password handlers clear both error flows, because a mismatch error is set on
            // the password and confirm fields together.
            passwordFlow.value = it
            passwordErrorFlow.value = null
            passwordConfirmErrorFlow.value = null
        },
        passwordConfirmFlow,
        passwordConfirmErrorFlow,
        {
            passwordConfirmFlow.value = it
            passwordErrorFlow.value = null
            passwordConfirmErrorFlow.value = null
        },
        remoteConfig.getString("termsOfServiceUrl"),
        remoteConfig.getString("privacyPolicyUrl"),
        remoteConfig.getString("endUserLicenseAgreementUrl"),
        { url -> externalIntents.getUriIntent(url)?.let { intent -> navigate(intent) } },
        termsAgreeFlow,
        { termsAgreeFlow.value = it },
        eulaAgreeFlow,
        { eulaAgreeFlow.value = it },
        { onCreateAccount() }
    )

    /**
     * Runs on viewModelScope, so a submit in flight is cancelled if the ViewModel is cleared.
     */
    private fun onCreateAccount() = viewModelScope.launch {
        // compareAndSet claims the flag atomically, so only one caller gets past this check until
        // the flag is reset.
        if (!inProgress.compareAndSet(false, true)) {
            Logger.e { "Could not create account... already in progress" }
            return@launch
        }
        // The flag must be released here, or every later submit would be rejected as already in
        // progress.
        if (!validateAllFields()) {
            inProgress.value = false
            return@launch
        }

        val email = emailFlow.value
        val password = passwordFlow.value
        firebaseAccountService.signUpAndSignInWithEmailAndPassword(email, password) { result ->
            if (result.successful && firebaseAccountService.hasUser()) {
                // Saving runs in a new coroutine, and the flag is reset on the next line without
                // waiting for the save to finish.
                viewModelScope.launch { saveNewUserAndNavigateVerifyEmail() }
            } else {
                // Falls back to the generic auth error text when the result carries no message.
                dialogUiStateFlow.showMessageDialog(text = { result.errorMessage ?: LocalStringResources.current.authErrorFallback })
            }
            inProgress.value = false
        }
    }

    /**
     * Checks every field instead of stopping at the first failure, so all errors appear at once.
     * It suspends while the nickname check runs. Error texts come from the strings for the
     * device's default language.
     */
    private suspend fun validateAllFields(): Boolean {
        var valid = true

        if (firstNameFlow.value.isBlank()) {
            firstNameErrorFlow.value = StringResources.getStrings(Locale.getDefault().language).required
            valid = false
        }

        if (lastNameFlow.value.isBlank()) {
            lastNameErrorFlow.value = StringResources.getStrings(Locale.getDefault().language).required
            valid = false
        }

        if (nicknameFlow.value.isBlank()) {
            nicknameErrorFlow.value = StringResources.getStrings(Locale.getDefault().language).required
            valid = false
        }

        if (emailFlow.value.isBlank()) {
            emailErrorFlow.value = StringResources.getStrings(Locale.getDefault().language).required
            valid = false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailFlow.value).matches()) {
            emailErrorFlow.value = StringResources.getStrings(Locale.getDefault().language).authErrorInvalidEmailAddress
            valid = false
        }

        if (passwordFlow.value.isBlank()) {
            passwordErrorFlow.value = StringResources.getStrings(Locale.getDefault().language).required
            valid = false
        } else if (passwordFlow.value.length < 6) {
            passwordErrorFlow.value = StringResources.getStrings(Locale.getDefault().language).authErrorWeakPassword
            valid = false
        }
        // This check runs even after the blank or length checks above. With password "abc" and
        // confirmation "abd", the mismatch text replaces the weak-password text on the password
        // field.
        if (passwordFlow.value != passwordConfirmFlow.value) {
            passwordErrorFlow.value = StringResources.getStrings(Locale.getDefault().language).authErrorConfirmPasswordDoesNotMatch

            passwordConfirmErrorFlow.value = StringResources.getStrings(Locale.getDefault().language).authErrorConfirmPasswordDoesNotMatch
            valid = false
        }

        // nickname is a bit of a special case, as we have to check if the nickname is unique (server-side firebase function)
        if (nicknameFlow.value.isNotBlank()) {
            val validNickname = firebaseSsgFunctions.isNicknameValid(Nickname(nicknameFlow.value), null)
            if (!validNickname) {
                nicknameErrorFlow.value = StringResources.getStrings(Locale.getDefault().language).nicknameNotUnique
                valid = false
            }
        }

        return valid
    }

    private suspend fun saveNewUserAndNavigateVerifyEmail() {
        // A missing or anonymous current user maps to UserId("ANONYMOUS_ID"). The exception is
        // thrown only when a non-anonymous current user has no uid.
        val userId = when (firebaseAccountService.firebaseAuth.currentUser?.isAnonymous ?: true) {
            true -> UserId("ANONYMOUS_ID")
            false -> firebaseAccountService.firebaseAuth.currentUser?.uid?.let { UserId(it) }
        } ?: throw IllegalStateException("Firebase userId is null in saveNewUserAndNavigateHome()")

        // Create the user data class
        val user = User(
            id = userId,
            firstName = FirstName(firstNameFlow.value),
            lastName = LastName(lastNameFlow.value),
            nickname = Nickname(nicknameFlow.value),
            email = Email(emailFlow.value)
        )

        // Save the user
        userRepository.saveUser(user, emptyList())

        // go to email verification
        navigate(VerifyEmailRoute.INSTANCE, popUpToInclusive = true)
    }
}
