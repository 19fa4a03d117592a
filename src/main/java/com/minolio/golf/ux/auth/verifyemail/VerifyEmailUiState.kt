/*
 * Groups what the verification screen reads and calls: the current dialog, the user's email and
 * click callbacks; resendClick defaults to doing nothing.
 */
package com.minolio.golf.ux.auth.verifyemail

import com.minolio.shared.golf.inline.Email
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState

data class VerifyEmailUiState(
  val dialogUiStateFlow: StateFlow<DialogUiState?>,
  val emailFlow: MutableStateFlow<Email?>,
  val onResendEmailClick: () -> Unit,
  val resendClick: () -> Unit = {},
)
