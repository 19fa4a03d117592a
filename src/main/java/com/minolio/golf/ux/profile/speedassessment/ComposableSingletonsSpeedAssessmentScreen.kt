/*
 * Supplies the shared button contents for the speed assessment screen. Each is a Text that reads
 * its label from LocalStringResources during composition and uses the theme's titleMedium style.
 */
package com.minolio.golf.ux.profile.speedassessment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.minolio.golf.resources.LocalStringResources

/**
 * As an object, each lambda is created once and the same instance is reused on every composition.
 */
internal object ComposableSingletonsSpeedAssessmentScreen {

    val doThisLaterButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = LocalStringResources.current.doThisLater,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    val startButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = LocalStringResources.current.start,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
