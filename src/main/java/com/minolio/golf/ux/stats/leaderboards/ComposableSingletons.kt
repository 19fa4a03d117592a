/*
 * Holds a reusable composable lambda for a text button's content, which shows the learnMore string
 * read from the current LocalStringResources value.
 */
package com.minolio.golf.ux.stats.leaderboards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.minolio.golf.resources.LocalStringResources

internal object ComposableSingletons {
  // Content of the "learn more" text button
  @JvmField
  val lambda_1: @Composable RowScope.() -> Unit =
      @Composable fun RowScope.() {
        Text(text = LocalStringResources.current.learnMore)
      }
}
