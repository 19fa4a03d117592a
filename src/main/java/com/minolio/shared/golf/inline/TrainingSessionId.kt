/*
 * Wraps a training session id string in a serializable inline value class.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class TrainingSessionId(
    val value: String
) {
    init {
        // Blank or whitespace-only ids throw IllegalArgumentException.
        require(value.isNotBlank()) { "TrainingSessionId cannot have a empty value" }
    }
}
