/*
 * Data class wrapping a non-blank ID, serialized by the plugin-generated serializer.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable

@Serializable data class PhysicalAssessmentId(val value: String) {
    init {
        // Whitespace-only input also throws IllegalArgumentException.
        require(value.isNotBlank()) { "PhysicalAssessmentId cannot have a empty value" }
    }
}
