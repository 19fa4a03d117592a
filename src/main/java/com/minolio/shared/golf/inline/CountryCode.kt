/*
 * Country code string value, serialized through the custom CountryCodeSerializer.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable

@Serializable(with = CountryCodeSerializer::class)
data class CountryCode(override val value: String) : DataValueStringClass
