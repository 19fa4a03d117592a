/*
 * Serializable contact record: first and last names in their own FirstName and LastName types,
 * which must themselves be serializable, plus a status string.
 */
package com.minolio.shared.golf.webservice.omnisend.dto

import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.inline.LastName
import kotlinx.serialization.Serializable

@Serializable
data class OmnisendContactDto(
    val firstName: FirstName,
    val lastName: LastName,
    val status: String
)
