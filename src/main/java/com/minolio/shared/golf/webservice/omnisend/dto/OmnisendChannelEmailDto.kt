/*
 * Email channel status as plain text, paired with its status time as a kotlinx-datetime Instant.
 */
package com.minolio.shared.golf.webservice.omnisend.dto

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class OmnisendChannelEmailDto(
    val status: String,
    val statusDate: Instant
)
