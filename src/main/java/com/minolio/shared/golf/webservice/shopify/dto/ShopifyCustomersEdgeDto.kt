/*
 * One list entry wrapping a single nullable node, so readers must handle entries that have no
 * node.
 */
package com.minolio.shared.golf.webservice.shopify.dto

import kotlinx.serialization.Serializable

@Serializable
data class ShopifyCustomersEdgeDto(
    val node: ShopifyCustomersNodeDto?
)
