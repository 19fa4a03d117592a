/*
 * Shows a clickable video thumbnail in a fixed-size box clipped to rounded corners. Coil loads the
 * asset, cropped to fill the box. A white 40 dp play icon is centred over it, and premium videos
 * also get the premium badge in the top end corner.
 */
package com.minolio.golf.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import org.dalrevio.android.commons.ui.compose.image.ImageKitAsset

/**
 * A video's thumbnail with a play mark; premium videos carry the premium mark (greyed for users
 * without premium). A click runs [onClick].
 */
@Composable
@JvmName("VideoImage_cJHQLPU")
fun VideoImage(
    imageKitAsset: ImageKitAsset,
    premium: Boolean,
    isPremiumUser: Boolean,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    width: Dp = 160.dp,
    height: Dp = 90.dp,
    placeholder: Int? = null,
    cornerRadius: Dp = 8.dp,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier.size(width, height).clip(RoundedCornerShape(cornerRadius)).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        AsyncImage(
            model = imageKitAsset,
            contentDescription = contentDescription,
            modifier = Modifier.size(width, height),
            placeholder = placeholder?.let { painterResource(it) },
            contentScale = ContentScale.Crop,
        )
        Icon(Icons.Filled.PlayCircle, contentDescription = null, modifier = Modifier.size(40.dp), tint = Color.White)
        if (premium) {
            // isPremiumUser only changes the badge's tint; a click runs onClick the same way for
            // every user.
            PremiumIcon(modifier = Modifier.align(Alignment.TopEnd).padding(4.dp), enabled = isPremiumUser)
        }
    }
}
