package com.minolio.shared.golf.webservice.shopify.dto

import kotlinx.serialization.Serializable

/**
 * A customer node of the customers connection; id is the global id "gid://shopify/Customer/<n>".
 */
@Serializable
data class ShopifyCustomersNodeDto(
    val id: String?
)
