/*
 * Holds two composable lambdas as top-level values for use as slot content. The first, run in a
 * ColumnScope, stacks a remote image, a scrim and a column of bold white headings inside a Box,
 * taking its strings from LocalStringResources and the logo border from LocalAppColors at the call
 * site. The second, run in a RowScope, emits one Text as a button label.
 */
package com.minolio.golf.ux.premium

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.AppLogo
import com.minolio.golf.ui.compose.ImageScrimStartEnd
import com.minolio.golf.ui.theme.LocalAppColors
import com.minolio.shared.golf.resources.images.ImageKitIds
import org.dalrevio.android.commons.ui.compose.image.ImageKitAsset

// Premium card content: background image with a scrim and the list of premium benefits on top
internal val lambda1: @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first, so everything later in the Box paints over it; the null content description
        // keeps it out of accessibility. FillWidth with TopCenter scales it to the Box width and
        // crops any overflow from the bottom.
        AsyncImage(
            ImageKitAsset(ImageKitIds.padraig4.value),
            null,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillWidth,
        )
        // Sits after the image and before the text, so it lies between them in draw order.
        ImageScrimStartEnd(Modifier.fillMaxSize(), 0.3f, 0f)
        // Padding comes before fillMaxWidth, so the 52% is of the width left after 16dp on each
        // side: a 400dp Box gives (400 - 32) * 0.52 ≈ 191dp of text width, centered vertically on
        // the start edge.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(0.52f)
                .align(Alignment.CenterStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The border color comes from LocalAppColors, while the texts use fixed white.
                AppLogo(size = 40.dp, borderColor = LocalAppColors.current.clubYellow.color)

                Text(
                    LocalStringResources.current.superSpeedPremium,
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold,
                    color = Color.White
                )
            }
            // These four headings share one style and differ only in their string, stacked with no
            // spacing between them.
            Text(
                LocalStringResources.current.moreProtocols,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                color = Color.White
            )
            Text(
                LocalStringResources.current.moreData,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                color = Color.White
            )
            Text(
                LocalStringResources.current.moreSupport,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                color = Color.White
            )
            Text(
                LocalStringResources.current.moreSpeed,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                color = Color.White
            )
        }
    }
}

// Label of the button that starts the premium purchase
@Suppress("ObjectPropertyName")
internal val lambda3: @Composable RowScope.() -> Unit = {
    Text(LocalStringResources.current.startPremium)
}
