/*
 * Serializable envelope that holds a list of OmnisendContactDto under a contacts key.
 */
package com.minolio.shared.golf.webservice.omnisend.dto

import kotlinx.serialization.Serializable

@Serializable
data class OmnisendContactsDto(
    val contacts: List<OmnisendContactDto>
)
