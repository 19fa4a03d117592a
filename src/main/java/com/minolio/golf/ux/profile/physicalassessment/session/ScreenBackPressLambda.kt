/*
 * Holds the four composable text lambdas used by the session's two dialogs.
 */
package com.minolio.golf.ux.profile.physicalassessment.session

import androidx.compose.runtime.Composable
import com.minolio.golf.resources.LocalStringResources

// Dialog texts read from the current string resources
internal object ScreenBackPressLambda {
    /**
     * INSTANCE and INSTANCE1 are the title and text of the end-session dialog that onClose shows.
     */
    internal val INSTANCE: @Composable () -> String = { LocalStringResources.current.endSession }
    internal val INSTANCE1: @Composable () -> String = { LocalStringResources.current.endSessionEarlyConfirmation }
    /**
     * INSTANCE2 and INSTANCE3 are what validateCurrentQuestion passes for the unanswered-question
     * error. Like all four, they read LocalStringResources.current, so they only work when invoked
     * inside composition.
     */
    internal val INSTANCE2: @Composable () -> String = { LocalStringResources.current.error }
    internal val INSTANCE3: @Composable () -> String = { LocalStringResources.current.errorAllQuestionsAnswered }
}
