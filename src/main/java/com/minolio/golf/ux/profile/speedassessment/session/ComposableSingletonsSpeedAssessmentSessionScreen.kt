/*
 * Holds the back, next and finish button contents for the session screen as shared lambdas. Each
 * is a plain Text whose label is read from LocalStringResources when it is composed, with no style
 * set here.
 */
package com.minolio.golf.ux.profile.speedassessment.session

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.minolio.golf.resources.LocalStringResources

internal object ComposableSingletonsSpeedAssessmentSessionScreen {

    val backButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = LocalStringResources.current.back,
        )
    }

    val nextButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = LocalStringResources.current.next,
        )
    }

    val finishButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = LocalStringResources.current.finish,
        )
    }
}
