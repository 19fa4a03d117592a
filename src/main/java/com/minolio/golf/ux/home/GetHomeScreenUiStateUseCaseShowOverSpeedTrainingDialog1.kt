/*
 * Holds the four label lambdas that the show action passes to the message dialog, in the order
 * title, message, empty, dismiss. Each lambda reads the current string resources when it is
 * invoked during composition.
 */
package com.minolio.golf.ux.home

import androidx.compose.runtime.Composable
import com.minolio.golf.resources.LocalStringResources

/**
 * Labels of the overspeed training dialog; the confirm label is empty.
 */
object GetHomeScreenUiStateUseCaseShowOverSpeedTrainingDialog1 {
    val titleLabel: @Composable () -> String? = {
        LocalStringResources.current.overspeedTraining
    }

    val messageLabel: @Composable () -> String? = {
        LocalStringResources.current.overSpeedDialogMessage
    }

    val emptyLabel: @Composable () -> String? = {
        null
    }

    val dismissLabel: @Composable () -> String? = {
        LocalStringResources.current.dismiss
    }
}
