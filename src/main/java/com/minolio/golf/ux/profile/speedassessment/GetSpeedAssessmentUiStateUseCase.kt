/*
 * Builds the speed assessment welcome state from the current user id and the premium setting, each
 * turned into state within the caller's scope.
 */
package com.minolio.golf.ux.profile.speedassessment

import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import org.dalrevio.android.commons.ext.stateInDefault
import org.dalrevio.android.commons.ui.navigation.NavigationAction

/**
 * The speed assessment welcome: greets the player by first name, promotes premium to the others,
 * and starts the session or leaves.
 */
class GetSpeedAssessmentUiStateUseCase(
    val userRepository: UserRepository,
    val settingsRepository: SettingsRepository,
) {
    /**
     * flatMapLatest switches to the first-name flow of each new current user id and cancels the
     * previous user's flow. The two navigation actions are built differently, one with this use
     * case and one with navigate alone.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(scope: CoroutineScope, navigate: (NavigationAction) -> Unit): SpeedAssessmentUiState = SpeedAssessmentUiState(
        settingsRepository.currentUserIdFlow.flatMapLatest { userRepository.getFirstNameFlow(it) }.stateInDefault(scope, null),
        settingsRepository.isPremiumFlow().stateInDefault(scope, null),
        SpeedAssessmentNavigationAction(this, navigate),
        SpeedAssessmentNavigationAction(navigate),
    )
}
