/*
 * Holds the nullable edges list, so a null list (absent data) stays distinct from an empty one.
 */
package com.minolio.shared.golf.webservice.shopify.dto

import kotlinx.serialization.Serializable

@Serializable
data class ShopifyCustomersEdgesDto(
    val edges: List<ShopifyCustomersEdgeDto>?
)
