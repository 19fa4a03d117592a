/*
 * Supplies the localized email-verification failure message as a composable that returns text.
 */
package com.minolio.golf.ux.auth.verifyemail

import androidx.compose.runtime.Composable
import com.minolio.golf.resources.LocalStringResources

val FailedToVerifyEmailText: @Composable () -> String = {
  LocalStringResources.current.authErrorFailedToVerifyEmail
}
