package com.minolio.golf.ux.profile.physicalassessment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.UserRepository

import io.grpc.Attributes.Builder
import org.dalrevio.android.commons.ext.stateInDefault

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

@OptIn(ExperimentalCoroutinesApi::class)
class PhysicalAssessmentViewModel(
    builder: Builder
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    val uiState: PhysicalAssessmentUiState

    init {
        val navigate = ::navigateTo

        // Current full name flow, following the current user
        val userRepository = builder.base as UserRepository
        // flatMapLatest drops the previous user's name subscription when the user id changes, so a
        // stale name cannot arrive after a switch. The name is null until the first value is
        // emitted.
        val fullNameFlow = userRepository.settingsRepository.getCurrentUserIdFlow()
            .flatMapLatest { userId -> userRepository.getUserFullNameFlow(userId) }
            .stateInDefault(viewModelScope, null)

        // Premium status
        val isPremiumFlow = (builder.newdata as SettingsRepository).isPremiumFlow()
            .stateInDefault(viewModelScope, false)

        val onStartClick = { navigate(Screen.SessionsNewSessions) }
        val onBackClick = { navigate(Screen.ProfileHistory) }
        val onSaveClick = {
            viewModelScope.launch { navigate(Screen.ProfileHistory) }
            Unit
        }

        // Premium starts as false until the settings flow emits. Unlike the other two callbacks,
        // save launches its navigation in viewModelScope and returns Unit.
        uiState = PhysicalAssessmentUiState(fullNameFlow, isPremiumFlow, onStartClick, onBackClick, onSaveClick)
    }
}
