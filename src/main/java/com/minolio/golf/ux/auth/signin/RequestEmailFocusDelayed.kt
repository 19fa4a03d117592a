package com.minolio.golf.ux.auth.signin

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Cancelling the calling coroutine during the 200 ms wait skips the focus request.
 */
internal suspend fun requestEmailFocusDelayed(emailFocus: FocusRequester) {
    // Give the screen a moment to settle before moving focus to the email field
    delay(200)
    emailFocus.requestFocus()
}
