/*
 * Turns the JSON array held in remote config under "storeProductList" into store list items.
 */
package com.minolio.golf.model.repository

import com.minolio.golf.model.config.RemoteConfig
import com.minolio.shared.golf.domain.StoreListItem
import com.minolio.shared.golf.dto.store.StoreListItemDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class StoreRepository(val remoteConfig: RemoteConfig) {
    /**
     * Decodes afresh on every call; malformed JSON or a mismatched shape makes the call throw.
     */
    fun getStoreProductList(): ArrayList<StoreListItem> =
        Json.decodeFromString(
            ListSerializer(StoreListItemDto.serializer()),
            remoteConfig.getString("storeProductList")
        ).map {
            // Arguments are positional, so they must follow the constructor's parameter order.
            StoreListItem(
                it.id,
                it.name,
                it.imageKitAssetId,
                it.shopUrl,
                it.order,
                it.price
            )
        } as ArrayList<StoreListItem>
}
