/*
 * Innermost layer carrying the customer's tag list, which may itself be null.
 */
package com.minolio.shared.golf.webservice.shopify.dto

import kotlinx.serialization.Serializable

@Serializable
data class ShopifyCustomerNodeDto(
    val tags: List<String>?
)
