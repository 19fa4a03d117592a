/*
 * Inline value class wrapping a string ID, serialized by a dedicated serializer.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable

@JvmInline @Serializable(with = LeaderboardItemIdSerializer::class) value class LeaderboardItemId(
    override val value: String
) : DataValueStringClass {
    init {
        // Runs on every construction; "" or "  " throws IllegalArgumentException.
        require(value.isNotBlank()) { "LeaderboardItemId cannot have a empty value" }
    }
}
