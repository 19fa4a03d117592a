/*
 * Pairs a video id with an optional ImageKit asset id and a premium flag.
 */
package com.minolio.shared.golf.resources.video

import com.minolio.shared.golf.inline.ImageKitAssetId
import com.minolio.shared.golf.inline.VideoId

data class VideoItem(
    val videoId: VideoId,
    val imageKitAssetId: ImageKitAssetId?,
    val premium: Boolean,
)
