/*
 * Backs a sign-in screen by keeping the email and password text and their error messages in state
 * flows, then exposing them with callbacks through one SignInUiState. Editing a field clears that
 * field's error, so an error stays until the user edits the field. Sign-in first validates both
 * fields locally and only then calls Firebase Auth. When the call completes, the user is sent to
 * email verification or to home with the back stack cleared, or sees a message dialog.
 * Forgot-password opens an input dialog whose confirm action sends a reset email and reports the
 * result in another dialog.
 */
package com.minolio.golf.ux.auth.signin

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.minolio.golf.model.service.FirebaseAccountService
import com.minolio.golf.model.service.FirebaseAccountService.AuthResults
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ux.auth.createaccount.CreateAccountRoute
import com.minolio.golf.ux.auth.verifyemail.VerifyEmailRoute
import com.minolio.golf.ux.home.HomeRoute
import com.minolio.shared.golf.resources.strings.StringResources
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.compose.dialog.InputDialogUiState
import org.dalrevio.android.commons.ui.compose.dialog.dismissDialog
import org.dalrevio.android.commons.ui.compose.dialog.showMessageDialog
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate

class SignInViewModel(
    private val accountService: FirebaseAccountService,
    private val firebaseAccountService: FirebaseAccountService,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {
    // Looked up on each use so the current language applies
    private val strings get() = StringResources.getStrings(Locale.getDefault().language)

    /**
     * Holds the single dialog the screen shows; the sign-in error, the forgot-password input and
     * its result dialogs each replace whatever is here.
     */
    private val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)
    private val emailFlow = MutableStateFlow("")
    private val emailErrorFlow = MutableStateFlow<String?>(null)
    private val passwordFlow = MutableStateFlow("")
    private val passwordErrorFlow = MutableStateFlow<String?>(null)

    /**
     * Built once when the view model is created; allowBackNavigation comes from the SignInRoute
     * arguments in the SavedStateHandle.
     */
    val uiState = SignInUiState(
        dialogUiStateFlow = dialogUiStateFlow,
        allowBackNavigation = savedStateHandle.toRoute<SignInRoute>().allowBackNavigation,
        emailFlow = emailFlow,
        emailErrorFlow = emailErrorFlow,
        onEmailChange = {
            emailFlow.value = it
            emailErrorFlow.value = null
        },
        passwordFlow = passwordFlow,
        passwordErrorFlow = passwordErrorFlow,
        onPasswordChange = {
            passwordFlow.value = it
            passwordErrorFlow.value = null
        },
        onSignIn = ::onSignIn,
        onForgotPassword = ::onForgotPassword,
        onCreateAccount = {
            navigate(route = CreateAccountRoute.INSTANCE)
        },
    )

    private fun onSignIn() {
        viewModelScope.launch {
            val email = emailFlow.value
            val password = passwordFlow.value

            // Every check runs even after one fails, so both fields can show errors at once. For
            // example, a blank email and the password "abcd" set "required" on email and the
            // weak-password text on password, and no request is sent.
            var canSignIn = true
            // The blank check comes first, so an empty field reports "required" rather than an
            // invalid-address error.
            if (emailFlow.value.isBlank()) {
                emailErrorFlow.value = strings.required
                canSignIn = false
            } else if (!Patterns.EMAIL_ADDRESS.matcher(emailFlow.value).matches()) {
                emailErrorFlow.value = strings.authErrorInvalidEmailAddress
                canSignIn = false
            }

            // Passwords of length 0 to 5 are rejected before any network call. For example,
            // "abc12" has 5 characters and gets the weak-password error.
            if (passwordFlow.value.isBlank()) {
                passwordErrorFlow.value = strings.required
                canSignIn = false
            } else if (passwordFlow.value.length < 6) {
                passwordErrorFlow.value = strings.authErrorWeakPassword
                canSignIn = false
            }

            if (canSignIn) {
                // The listener runs when the Firebase task completes. It is not tied to the
                // coroutine, which ends once this call returns.
                accountService.firebaseAuth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener { task ->
                        val results = AuthResults(task.isSuccessful, task.exception?.message)
                        // The unverified case is checked first, so the home branch is reached only
                        // by a verified user. A failed task, or success with no user, falls
                        // through to the error dialog.
                        if (results.successful && accountService.hasUser() && !firebaseAccountService.isEmailVerified()) {
                            navigate(route = VerifyEmailRoute.INSTANCE, clearBackStack = true)
                        } else if (results.successful && accountService.hasUser()) {
                            navigate(route = HomeRoute.INSTANCE, clearBackStack = true)
                        } else {
                            // Shows the exception message, or the localized fallback when there is
                            // no message.
                            dialogUiStateFlow.showMessageDialog(
                                text = { results.errorMessage ?: LocalStringResources.current.authErrorFallback }
                            )
                        }
                    }
            }
        }
    }

    private fun onForgotPassword() {
        viewModelScope.launch {
            // Pre-fills the input with the email currently typed on the screen. The address
            // actually sent is the value the user confirms.
            dialogUiStateFlow.value = InputDialogUiState(
                title = { LocalStringResources.current.forgotPassword },
                label = { LocalStringResources.current.email },
                value = { emailFlow.value },
                confirmText = { LocalStringResources.current.sendRecoveryEmail },
                cancelText = { LocalStringResources.current.cancel },
                showCancel = true,
                onConfirm = { value ->
                    accountService.firebaseAuth.sendPasswordResetEmail(value)
                        .addOnCompleteListener { task ->
                            val results = AuthResults(task.isSuccessful, task.exception?.message)
                            // On success the message does not depend on the address given, and the
                            // user is shown only the confirmation text.
                            if (results.successful) {
                                dialogUiStateFlow.showMessageDialog(
                                    text = { LocalStringResources.current.resetPasswordRequest }
                                )
                            } else {
                                // A failed reset shows Firebase's message, or the localized
                                // fallback when the message is null.
                                dialogUiStateFlow.showMessageDialog(
                                    text = { results.errorMessage ?: LocalStringResources.current.authErrorFallback }
                                )
                            }
                        }
                },
                onDismiss = { dialogUiStateFlow.dismissDialog() },
                onDismissRequest = { dialogUiStateFlow.dismissDialog() },
            )
        }
    }
}
