/*
 * Draws a button label inside a RowScope, in progressColor when data was collected and otherwise
 * at 38% alpha, so a button without data looks disabled.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class PercentProgressButtonContent(
    private val text: String,
    private val dataCollected: Boolean,
    private val progressColor: Color,
) {
    @Composable
    operator fun invoke(scope: RowScope) = with(scope) {
        Text(
            text = text,
            color = if (dataCollected) {
                progressColor
            } else {
                progressColor.copy(alpha = .38f)
            }
        )
    }
}
