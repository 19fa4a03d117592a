package com.minolio.golf.ui.compose.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import coil.compose.AsyncImage
import com.minolio.golf.ui.compose.ImageScrim
import com.minolio.golf.ui.compose.Title
import com.minolio.golf.ui.compose.TitleSubtitle
import com.minolio.shared.golf.inline.ImageKitAssetId
import org.dalrevio.android.commons.ui.compose.image.ImageKitAsset

/** A header image with a scrim and, at its bottom, a title or a title and subtitle. */
@Composable
fun HeaderTitleCard(
    imageAssetId: ImageKitAssetId,
    title: String?,
    subtitle: String?,
    modifier: Modifier = Modifier,
    titleTextStyle: TextStyle = MaterialTheme.typography.headlineSmall,
    subtitleTextStyle: TextStyle = MaterialTheme.typography.bodyMedium,
) {
    ElevatedCard(modifier = modifier) {
        Box {
            // Crop fills the full width and cuts off overflow; the scrim draws above the image
            // and below the text.
            AsyncImage(
                model = ImageKitAsset(imageAssetId.value),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
            ImageScrim()
            // A subtitle without a title shows no text at all.
            if (title != null && subtitle != null) {
                TitleSubtitle(title, subtitle, titleTextStyle, subtitleTextStyle, Modifier.align(Alignment.BottomStart))
            } else if (title != null) {
                Title(title, titleTextStyle, Modifier.align(Alignment.BottomStart))
            }
        }
    }
}

/** A card with an optional image beside its text and an optional button. */
@Composable
fun SessionInfoCard(
    title: String?,
    modifier: Modifier = Modifier,
    imageContentDescription: String? = null,
    imageKitAssetId: ImageKitAssetId? = null,
    text: String,
    focusX: Int? = null,
    focusY: Int? = null,
    aspectRatio: Float = 1.5f,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null,
) {
    DefaultCard(modifier = modifier, title = title) {
        with(SessionInfoCardContent(imageKitAssetId, focusX, focusY, aspectRatio, imageContentDescription, text, buttonText, onButtonClick)) {
            invoke()
        }
    }
}

/** A count of sessions under [title]; [sessionItemText] names the kind ("Total range sessions"). */
@Composable
fun TotalSessionsCard(count: Int, modifier: Modifier = Modifier, title: String, sessionItemText: String? = null) {
    DefaultCard(modifier = modifier) {
        with(TotalSessionsCardContent(title, count, sessionItemText)) {
            invoke()
        }
    }
}
