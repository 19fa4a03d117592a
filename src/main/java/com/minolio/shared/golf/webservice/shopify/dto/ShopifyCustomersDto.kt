/*
 * Second layer of the nesting, carrying the nullable customers field that holds the edges list.
 */
package com.minolio.shared.golf.webservice.shopify.dto

import kotlinx.serialization.Serializable

@Serializable
data class ShopifyCustomersDto(
    val customers: ShopifyCustomersEdgesDto?
)
