/*
 * Serializable wrapper holding one GraphQL query string, sent as request payload.
 */
package com.minolio.shared.golf.webservice.shopify.dto

import kotlinx.serialization.Serializable

@Serializable
data class GraphQlRequestDto(
    val query: String
)
