/*
 * Wraps a last-name string with no validation, so blank values are accepted.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable

@JvmInline @Serializable(with = LastNameSerializer::class) value class LastName(override val value: String) :
    DataValueStringClass
