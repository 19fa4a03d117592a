/*
 * Draws a header image with an optional title over it. Inside one Box, an AsyncImage built from an
 * ImageKitAsset of the asset id's value fills the width and ImageScrim is laid over it. Text comes
 * last, so it sits on top of both.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import coil.compose.AsyncImage
import com.minolio.shared.golf.inline.ImageKitAssetId
import org.dalrevio.android.commons.ui.compose.image.ImageKitAsset

internal class HeaderTitleCardContent(
    private val imageAssetId: ImageKitAssetId,
    private val title: String?,
    private val subtitle: String?,
    private val titleTextStyle: TextStyle,
    private val subtitleTextStyle: TextStyle,
) : ColumnScope.(Composer?, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer?, changed: Int) {
        // Because of the safe call, a null composer never skips and always draws.
        if ((changed and 0b10001) == 0b10000 &&
            composer?.skipping == true
        ) {
            composer.skipToGroupEnd()
        } else {
            Box(
                modifier = Modifier
            ) {
                // Crop scales the image to fill its bounds and cuts off any overflow, and no
                // content description is given.
                AsyncImage(
                    model = ImageKitAsset(imageAssetId.value),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )
                ImageScrim()
                // What text is drawn depends on the title: with a subtitle both are drawn, and
                // without one only the title. A null title draws no text even when a subtitle is
                // set.
                if (title != null &&
                    subtitle != null
                ) {
                    TitleSubtitle(
                        title,
                        subtitle,
                        titleTextStyle,
                        subtitleTextStyle,
                    )
                } else if (title != null &&
                    subtitle == null
                ) {
                    Title(
                        title,
                        titleTextStyle,
                    )
                }
            }
        }
    }
}
