/*
 * Draws a promotion card body inside a column scope. Unless the changed flags allow skipping, a
 * full-width Box with a translucent horizontal gradient wraps DefaultCardContent. All settings
 * come from constructor fields and are forwarded as given, except that the title weight is always
 * bold.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class DefaultPromotionCardContent(
    private val modifier: Modifier,
    private val title: String,
    private val subTitle: String?,
    private val showTitleLogo: Boolean,
    private val titleMaxLines: Int,
    private val titleColor: Color,
    private val verticalArrangement: Arrangement.Vertical,
    private val horizontalAlignment: Alignment.Horizontal,
    private val content: @Composable ColumnScope.() -> Unit,
) : Function3<ColumnScope, Composer?, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer?, int: Int) {
        // Skips only when masking with bits 0 and 4 leaves just bit 4 and the composer is
        // skipping, so flags 0b10000 may skip while 0b10001 always redraws.
        if ((int and 0b0001_0001) == 0b0001_0000 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The gradient runs left to right from scrim at 30% alpha to onPrimary at 20%, and
            // both colors are read from MaterialTheme when the card is composed.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                MaterialTheme.colorScheme.scrim.copy(alpha = 0.3f),
                                MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.2f),
                            )
                        )
                    ),
            ) {
                // The padding sits on the inner content rather than on the Box, so the gradient
                // reaches the card edges while the text is inset 12 dp.
                DefaultCardContent(
                    modifier = Modifier.padding(12.dp),
                    title = title,
                    subTitle = subTitle,
                    showTitleLogo = showTitleLogo,
                    titleMaxLines = titleMaxLines,
                    titleColor = titleColor,
                    titleFontWeight = FontWeight.Bold,
                    verticalArrangement = verticalArrangement,
                    horizontalAlignment = horizontalAlignment,
                    content = content,
                )
            }
        }
    }
}
