/*
 * Wraps a training cycle id string and rejects blank values at construction with
 * IllegalArgumentException.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable

@Serializable
data class CurrentTrainingCycleId(val value: String) {
    init {
        require(value.isNotBlank()) {
            "CurrentTrainingCycleId cannot have a empty value"
        }
    }
}
