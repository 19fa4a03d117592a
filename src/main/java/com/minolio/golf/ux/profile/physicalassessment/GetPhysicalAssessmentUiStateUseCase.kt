package com.minolio.golf.ux.profile.physicalassessment

import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.UserRepository

/**
 * The physical assessment welcome reads the player's first name and premium state from here.
 */
class GetPhysicalAssessmentUiStateUseCase(
    val userRepository: UserRepository,
    val settingsRepository: SettingsRepository,
)
