/*
 * Describes one store product entry, with an optional image asset and price and an integer order.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.ImageKitAssetId
import com.minolio.shared.golf.inline.OnlineProductId

data class StoreListItem(
    val id: OnlineProductId,
    val name: String,
    val imageKitAssetId: ImageKitAssetId?,
    val shopUrl: String,
    val order: Int,
    val price: Double?,
)
