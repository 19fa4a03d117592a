/*
 * Builds ImageKitAssetId from the raw value, which must be a String.
 */
package com.minolio.shared.golf.inline

internal object ImageKitAssetIdSerializer : DataClassIntSerializer(2, "ImageKitAssetId", { value -> ImageKitAssetId(value as String) })
