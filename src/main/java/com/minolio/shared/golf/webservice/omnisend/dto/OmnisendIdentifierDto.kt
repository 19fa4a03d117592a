/*
 * Serializable record of one contact identifier with its channel settings.
 */
package com.minolio.shared.golf.webservice.omnisend.dto

import kotlinx.serialization.Serializable

@Serializable
data class OmnisendIdentifierDto(
    val type: String,
    val id: String,
    val channels: OmnisendChannelDto,
) {
    /**
     * Shorthand that sets type to "email", so callers pass only id and channels.
     */
    constructor(id: String, channels: OmnisendChannelDto) : this("email", id, channels)
}
