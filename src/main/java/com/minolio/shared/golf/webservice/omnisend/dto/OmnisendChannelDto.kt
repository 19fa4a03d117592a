/*
 * Serializable wrapper that nests the email channel data under an email key.
 */
package com.minolio.shared.golf.webservice.omnisend.dto

import kotlinx.serialization.Serializable

@Serializable
data class OmnisendChannelDto(
    val email: OmnisendChannelEmailDto
)
