package com.minolio.shared.golf.firebase.functions.dto

import com.minolio.shared.golf.inline.Nickname
import com.minolio.shared.golf.inline.UserId

import kotlinx.serialization.Serializable

/**
 * 닉네임 검증 리퀘스트 DTO
 */
@Serializable
data class IsNicknameValidRequestDto(
    val nickname: Nickname,
    val userId: UserId? = null,
)
