/*
 * Renders a card title row: an optional 24 dp app logo and the title, 8 dp apart and centred
 * vertically. The title is cut to maxLines and ends with an ellipsis.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.minolio.golf.ui.compose.AppLogo

/** A card's title, after the app logo when [showLogo]. */
@Composable
@JvmName("CardTitleText_FHprtrg")
fun CardTitleText(
    text: String,
    modifier: Modifier = Modifier,
    showLogo: Boolean = false,
    maxLines: Int = 2,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = FontWeight.Bold,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (showLogo) {
            AppLogo(size = 24.dp)
        }
        // The Text has no weight, so a long title takes the row's remaining width and wraps up to
        // maxLines. With the default of 2, any text beyond the second line is replaced by an
        // ellipsis.
        Text(
            text = text,
            color = color,
            fontWeight = fontWeight,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
