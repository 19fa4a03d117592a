package com.minolio.shared.golf.firebase.functions.dto

import kotlinx.serialization.Serializable

/**
 * 닉네임 검증 응답 DTO
 */
@Serializable
data class IsNicknameValidResultDto(
    val valid: Boolean
)
