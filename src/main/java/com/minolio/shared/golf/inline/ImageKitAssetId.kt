/*
 * Data class wrapping a non-blank string ID, serialized by a dedicated serializer.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable

@Serializable(with = ImageKitAssetIdSerializer::class) data class ImageKitAssetId(override val value: String) :
    DataValueStringClass {
    init {
        // Whitespace-only strings also fail, throwing IllegalArgumentException.
        require(value.isNotBlank()) { "ImageKitAssetId cannot have a empty value" }
    }
}
