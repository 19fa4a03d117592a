/*
 * Wraps a single user ID as a serializable payload, encoding it through UserIdSerializer instead
 * of a default serializer.
 */
package com.minolio.shared.golf.firebase.functions.dto

import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.inline.UserIdSerializer
import kotlinx.serialization.Serializable

@Serializable
data class DeleteUserRequestDto(
    @Serializable(with = UserIdSerializer::class)
    val userId: UserId,
)
