/*
 * Wraps a nickname string without validation, so blank values are accepted.
 */
package com.minolio.shared.golf.inline

import kotlinx.serialization.Serializable

@JvmInline @Serializable(with = NicknameSerializer::class) value class Nickname(override val value: String) :
    DataValueStringClass
