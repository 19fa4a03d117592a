/*
 * Draws a short bold label on a tertiary-container background whose outline comes from a
 * GenericShape.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A deal label (e.g. "Save 10%!") on a ribbon whose right end is notched. */
@Composable
fun DealBanner(text: String, modifier: Modifier = Modifier) {
    // The background takes the path that DealBannerLambda2(8f) builds for the measured size and
    // layout direction. Padding comes after background, so the shape covers the text plus its 8 dp
    // by 2 dp padding.
    Text(
        text = text,
        modifier = modifier
            .background(MaterialTheme.colorScheme.tertiaryContainer, GenericShape { size, direction -> DealBannerLambda2(8f)(this, size, direction) })
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = MaterialTheme.colorScheme.onTertiaryContainer,
        style = MaterialTheme.typography.labelMedium,
        fontWeight = FontWeight.Bold
    )
}
