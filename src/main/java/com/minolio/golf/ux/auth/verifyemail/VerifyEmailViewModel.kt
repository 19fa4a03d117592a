/*
 * Drives the email verification screen. On creation it reads the signed-in user's address, asks
 * the account service to send a verification email, and starts watching the service's verification
 * flow. A failed send publishes a message dialog through dialogUiStateFlow, which the UI state
 * exposes as a read-only StateFlow. A true verification value navigates to the create-account
 * welcome route. The resend callback in the UI state reruns the same send.
 */
package com.minolio.golf.ux.auth.verifyemail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import com.minolio.golf.model.service.FirebaseAccountService
import com.minolio.golf.ux.auth.createaccountwelcome.CreateAccountWelcomeRoute
import com.minolio.shared.golf.inline.Email
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.compose.dialog.MessageDialogUiState
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate

class VerifyEmailViewModel(
  private val firebaseAccountService: FirebaseAccountService,
) : ViewModel(),
  ViewModelNavigation by ViewModelNavigationImpl()  {


  val uiState: VerifyEmailUiState
  /**
   * Property initializers and init run in declaration order, so this must stay above init; moved
   * below, it would still be null when uiState captures it.
   */
  val dialogUiStateFlow: MutableStateFlow<DialogUiState?> = MutableStateFlow(null)

  init {
    val user = firebaseAccountService.firebaseAuth.currentUser
    // A missing or anonymous user yields a null email, which the screen receives unchanged.
    val email = if (user == null || user.isAnonymous) {
      Logger.e { "Failed to get user email... firebase user is Anonymous" }
      null
    } else {
      firebaseAccountService.firebaseAuth.currentUser?.email?.let { Email(it) }
    }

    uiState = VerifyEmailUiState(
      dialogUiStateFlow,
      MutableStateFlow(email),
      { sendSignInLink() },
    )

    // The first email goes out as soon as the view model is created; later sends come only from
    // the UI state's resend callback.
    sendSignInLink()
    monitorEmailVerificationState()
  }

  private fun sendSignInLink() {
    viewModelScope.launch {
      firebaseAccountService.sendEmailVerification { sent ->
        // Only a failed send shows the dialog. Confirming or dismissing clears it by resetting
        // the flow to null.
        if (!sent) {
          dialogUiStateFlow.value = MessageDialogUiState(
            text = FailedToVerifyEmailText,
            onConfirm = { dialogUiStateFlow.value = null },
            onDismiss = { dialogUiStateFlow.value = null },
          )
        }
      }
    }
  }

  // Navigates on once the user has verified the email address
  private fun monitorEmailVerificationState() {
    viewModelScope.launch {
      firebaseAccountService.getEmailVerificationFlow()
        .collectLatest { isEmailVerified ->
          if (isEmailVerified) {
            navigate(CreateAccountWelcomeRoute.INSTANCE, true)
          }
        }
    }
  }

}
