/*
 * Data class wrapping a product ID string, serialized by a dedicated serializer.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable

@Serializable(with = OnlineProductIdSerializer::class) data class OnlineProductId(
    override val value: String
) : DataValueStringClass {
    init {
        // Rejects empty and whitespace-only strings with IllegalArgumentException.
        require(value.isNotBlank()) { "OnlineProductId cannot have a empty value" }
    }
}
