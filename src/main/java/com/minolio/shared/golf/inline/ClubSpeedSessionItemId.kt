/*
 * Serializable club speed session item id; require rejects blank strings at construction.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable

@Serializable
data class ClubSpeedSessionItemId(val value: String) {
    init {
        require(value.isNotBlank()) { "ClubSpeedSessionItemId cannot have a empty value" }
    }
}
