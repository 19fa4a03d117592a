/*
 * Serializable id for a ball speed application session item; blank values fail construction.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable

@Serializable
data class BallSpeedApplicationSessionItemId(val value: String) {
    init {
        require(value.isNotBlank()) { "BallSpeedApplicationSessionItemId cannot have a empty value" }
    }
}
