/*
 * Holds three composable lambdas, each showing one localized label read from LocalStringResources;
 * as object fields they are built once and shared rather than rebuilt on every call.
 */
package com.minolio.golf.ux.profile.physicalassessment.session

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.minolio.golf.resources.LocalStringResources

@Suppress("ktlint")
internal object ComposableSingletons {
  /**
   * The RowScope receiver lets each lambda fill a row-shaped content slot.
   */
  val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
        LocalStringResources.current.back,)
      }

val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
        LocalStringResources.current.next,)
      }

val lambda_3: @Composable RowScope.() -> Unit = {
        Text(
        LocalStringResources.current.finish,)
      }

}
