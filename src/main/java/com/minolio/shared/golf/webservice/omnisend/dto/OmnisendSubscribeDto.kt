/*
 * Serializable subscribe payload that combines a contact's names, tags and a list of identifiers,
 * each of which carries its own channel settings.
 */
package com.minolio.shared.golf.webservice.omnisend.dto

import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.inline.FirstNameSerializer
import com.minolio.shared.golf.inline.LastName
import com.minolio.shared.golf.inline.LastNameSerializer
import kotlinx.serialization.Serializable

@Serializable
data class OmnisendSubscribeDto(
    @Serializable(with = FirstNameSerializer::class)
    val firstName: FirstName,
    @Serializable(with = LastNameSerializer::class)
    val lastName: LastName,
    val tags: List<String>,
    val identifiers: List<OmnisendIdentifierDto>
)
