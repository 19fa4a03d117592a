/*
 * Outermost serializable wrapper; its nullable data field holds the customers layer, and having no
 * default, the key must still appear in decoded JSON.
 */
package com.minolio.shared.golf.webservice.shopify.dto

import kotlinx.serialization.Serializable

@Serializable
data class ShopifyCustomersDataDto(
    val data: ShopifyCustomersDto?
)
