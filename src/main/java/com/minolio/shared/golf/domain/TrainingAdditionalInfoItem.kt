/*
 * Immutable extra-info entry with a required title and text, plus an optional image and button
 * label.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.ImageKitAssetId

data class TrainingAdditionalInfoItem(
    val title: String,
    val desc: String,
    val imageId: ImageKitAssetId?,
    val buttonText: String?,
)
