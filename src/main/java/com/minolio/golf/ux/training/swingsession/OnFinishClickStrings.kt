/*
 * Wraps each session-end dialog string in a composable lambda that reads LocalStringResources only
 * when invoked, so the text is resolved during composition, not when the dialog is built.
 */
package com.minolio.golf.ux.training.swingsession

import androidx.compose.runtime.Composable
import com.minolio.golf.resources.LocalStringResources

object OnFinishClickStrings {
    val sessionCompleted: @Composable () -> String = { LocalStringResources.current.sessionCompleted }
    val sessionCompletedDetails: @Composable () -> String = { LocalStringResources.current.sessionCompletedDetails }
    val endSession: @Composable () -> String = { LocalStringResources.current.endSession }
    val endSessionEarlyConfirmation: @Composable () -> String = { LocalStringResources.current.endSessionEarlyConfirmation }
}
