/*
 * Wraps a user id string in an inline value class that exposes it through DataValueStringClass and
 * serializes with UserIdSerializer.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable(with = UserIdSerializer::class)
value class UserId(override val value: String) : DataValueStringClass {
    init {
        // Whitespace-only ids are rejected as well as empty ones.
        require(value.isNotBlank()) { "UserId cannot have a empty value" }
    }
}
