/*
 * Holds a non-blank video id string in a serializable data class.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable

@Serializable
data class VideoId(
    val value: String
) {
    /**
     * copy() passes through this check too.
     */
    init {
        require(value.isNotBlank()) { "VideoId cannot have a empty value" }
    }
}
