/*
 * Outer layer of the nested customer result: data, then customer, then tags.
 */
package com.minolio.shared.golf.webservice.shopify.dto

import kotlinx.serialization.Serializable

@Serializable
data class ShopifyCustomerDataDto(
    val data: ShopifyCustomerDto?
)
