/*
 * Middle layer holding the customer node; null when no customer is returned.
 */
package com.minolio.shared.golf.webservice.shopify.dto

import kotlinx.serialization.Serializable

@Serializable
data class ShopifyCustomerDto(
    val customer: ShopifyCustomerNodeDto?
)
