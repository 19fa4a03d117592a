package com.minolio.golf.ux.profile.playerinfo

import com.minolio.golf.model.repository.UserRepository

/**
 * The player info screen reads the current user and their equipment from here.
 */
class GetPlayerInfoUiStateUseCase(
    val userRepository: UserRepository,
)
