/*
 * Wraps one AssessmentProgressBar call and its four arguments as a composable that takes no
 * arguments.
 */
package com.minolio.golf.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

private class AssessmentProgressBarContentLambda(
    private val alignment: BiasAlignment.Horizontal,
    private val modifier: Modifier,
    private val size: Dp,
    private val color: Color,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The arguments are positional, so their order must match AssessmentProgressBar's
        // parameter order.
        AssessmentProgressBar(alignment, modifier, size, color)
    }
}
