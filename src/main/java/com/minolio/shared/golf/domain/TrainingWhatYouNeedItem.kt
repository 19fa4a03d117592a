package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.ImageKitAssetId
import com.minolio.shared.golf.inline.OnlineProductId

/**
 * Needed-item entry with a title and text, plus an optional image and an optional online product
 * reference.
 */
data class TrainingWhatYouNeedItem(
    val title: String,
    val desc: String,
    val imageId: ImageKitAssetId?,
    val onlineProductId: OnlineProductId?,
)
