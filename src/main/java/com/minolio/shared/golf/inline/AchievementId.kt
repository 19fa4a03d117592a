/*
 * Serializable wrapper for an achievement id; construction fails on blank strings.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable

@Serializable
data class AchievementId(val value: String) {
    init {
        require(value.isNotBlank()) { "AchievementId cannot have a empty value" }
    }
}
