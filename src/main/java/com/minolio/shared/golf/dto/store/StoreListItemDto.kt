/*
 * Serializable listing entry for one store product, holding its shop link, display order, optional
 * image asset and optional price.
 */
package com.minolio.shared.golf.dto.store

import com.minolio.shared.golf.inline.ImageKitAssetId
import com.minolio.shared.golf.inline.OnlineProductId
import kotlinx.serialization.Serializable

@Serializable
data class StoreListItemDto(
    val id: OnlineProductId,
    val name: String,
    val imageKitAssetId: ImageKitAssetId?,
    val shopUrl: String,
    val order: Int,
    val price: Double?,
)
