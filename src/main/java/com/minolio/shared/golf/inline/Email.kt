/*
 * An email string that serializes as a plain string through EmailSerializer.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable

@Serializable(with = EmailSerializer::class)
data class Email(override val value: String) : DataValueStringClass
