/*
 * Fills a card column with a bold percentage headline and, only when data was collected, a
 * full-width linear bar in progressColor. Without data the headline shows the localized
 * not-available text and no bar is drawn.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.minolio.golf.resources.LocalStringResources
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.util.toPercentageText

class PercentProgressCardContent(
    private val dataCollected: Boolean,
    private val percent: Percent,
    private val progressColor: Color,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) = with(scope) {
        Text(
            text = if (dataCollected) {
                // The same raw Percent value is formatted here and fed to the bar below.
                percent.value.toPercentageText()
            } else {
                LocalStringResources.current.na
            },
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium,
        )
        if (dataCollected) {
            // Keyed on percent so the lambda is rebuilt only when the value changes; the bar reads
            // it as a 0-to-1 fraction when it draws.
            val progress: () -> Float = remember(percent) {
                { percent.value.toFloat() }
            }
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
                progress = progress,
                color = progressColor,
            )
        }
    }
}
