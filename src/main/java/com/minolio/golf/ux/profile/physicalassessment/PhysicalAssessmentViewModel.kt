/*
 * Builds the physical assessment screen state from user and settings flows and three callbacks.
 * The name follows whichever user is current. The premium flag comes from the settings repository.
 * Start, back and video taps are wired to navigation. All of it is put together once, in init.
 */
package com.minolio.golf.ux.profile.physicalassessment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.minolio.golf.util.ext.onVideoClick
import com.minolio.shared.golf.resources.video.VideoItem

import org.dalrevio.android.commons.ext.stateInDefault

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest

import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.navigation.navigate

@OptIn(ExperimentalCoroutinesApi::class)
class PhysicalAssessmentViewModel(
    builder: GetPhysicalAssessmentUiStateUseCase
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Set once, at the end of init.
     */
    val uiState: PhysicalAssessmentUiState

    init {
        val navigate = { action: NavigationAction -> navigate(action) }

        // Current full name flow, following the current user
        val userRepository = builder.userRepository
        // flatMapLatest drops the name flow of the previous user whenever the current user id
        // changes. The value stays null until the first name arrives.
        val fullNameFlow = userRepository.settingsRepository.currentUserIdFlow
            .flatMapLatest { userId -> userRepository.getFirstNameFlow(userId) }
            .stateInDefault(viewModelScope, null)

        // Premium status
        val isPremiumFlow = builder.settingsRepository.isPremiumFlow()
            .stateInDefault(viewModelScope, false)

        // This constructor takes the builder as well as navigate. The back handler below gets only
        // navigate.
        val onStartClick = PhysicalAssessmentNavigationLambda(builder, navigate)
        val onBackClick = PhysicalAssessmentNavigationLambda(navigate)
        // Hands viewModelScope, the settings repository and navigate to onVideoClick, which
        // decides what a tap on the video does.
        val onSaveClick = { video: VideoItem ->
            video.onVideoClick(viewModelScope, builder.settingsRepository, navigate)
        }

        // The arguments follow the constructor order: the two state flows first, then the start,
        // back and video callbacks.
        uiState = PhysicalAssessmentUiState(fullNameFlow, isPremiumFlow, onStartClick, onBackClick, onSaveClick)
    }
}
