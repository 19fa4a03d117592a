/*
 * Holds the resend button's label as one shared composable lambda, so callers reuse a single
 * instance that reads the localized string and applies small label typography.
 */
package com.minolio.golf.ux.auth.verifyemail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.minolio.golf.resources.LocalStringResources

@Suppress("UnusedReceiverParameter")
internal object ComposableSingletons {
  // Content of the "resend" text button
  @JvmField
  val resendButtonText: @Composable RowScope.() -> Unit = {
    Text(
      text = LocalStringResources.current.resend,
      style = MaterialTheme.typography.labelSmall,
    )
  }
}
