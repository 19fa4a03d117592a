package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable

@JvmInline @Serializable(with = ImageKitAssetIdSerializer::class) value class ImageKitAssetId(override val value: String) :
    DataValueStringClass {
    /**
     * Blank or whitespace-only values throw IllegalArgumentException when constructed.
     */
    init {
        require(value.isNotBlank()) { "ImageKitAssetId cannot have a empty value" }
    }
}
