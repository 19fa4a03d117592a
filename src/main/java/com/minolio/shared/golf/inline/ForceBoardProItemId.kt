/*
 * Wraps an item id string; a blank or whitespace-only value throws IllegalArgumentException at
 * construction.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable

@Serializable
data class ForceBoardProItemId(val value: String) {
    init {
        require(value.isNotBlank()) {
            "ForceBoardProItemId cannot have a empty value"
        }
    }
}
