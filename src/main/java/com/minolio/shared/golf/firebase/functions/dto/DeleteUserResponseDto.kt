/*
 * Holds a serializable status string and a nullable error message.
 */
package com.minolio.shared.golf.firebase.functions.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeleteUserResponseDto(
    val status: String,
    val error: String?
)
