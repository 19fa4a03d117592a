/*
 * Renders a session info card body inside a caller's Column: an optional cropped image row, then a
 * text column with an optional outlined button. All values are captured at construction. Because
 * invoke is a ColumnScope extension, it can only run from a Column's content lambda.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.minolio.shared.golf.inline.ImageKitAssetId
import org.dalrevio.android.commons.ui.compose.image.ImageKitAsset
import org.dalrevio.android.commons.ui.compose.image.ImageKitAssetAspect

internal class SessionInfoCardContent(
    private val imageKitAssetId: ImageKitAssetId?,
    private val focusX: Int?,
    private val focusY: Int?,
    private val aspectRatio: Float,
    private val imageContentDescription: String?,
    private val text: String,
    private val buttonText: String?,
    private val onButtonClick: (() -> Unit)?
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Image row
        Row(
            modifier = Modifier
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // When no asset id is given, the Row is still emitted but empty, so its 8dp top
            // padding stays above the text.
            if (imageKitAssetId != null) {
                // The id's raw value, the CONFINED_WIDTH aspect and the optional focus point go
                // unchanged into ImageKitAsset, which AsyncImage then uses as its model.
                val imageAsset = ImageKitAsset(imageKitAssetId.value, ImageKitAssetAspect.CONFINED_WIDTH, focusX, focusY)
                // Width is fixed at 100dp and aspectRatio is width over height, so an aspectRatio
                // of 2.0 gives a 100dp by 50dp box. Crop fills that box and trims whatever
                // overflows.
                AsyncImage(
                    model = imageAsset,
                    contentDescription = imageContentDescription,
                    modifier = Modifier
                        .padding(8.dp)
                        .width(100.dp)
                        .aspectRatio(aspectRatio)
                        .clip(MaterialTheme.shapes.small)
                        .height(300.dp),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // Text row
        Column(
            modifier = Modifier
                .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = text)

            // Both must be non-null: a label without a handler, or a handler without a label,
            // shows no button.
            if (buttonText != null && onButtonClick != null) {
                OutlinedButton(
                    onClick = onButtonClick,
                    content = { Text(text = buttonText) }
                )
            }
        }
    }
}
