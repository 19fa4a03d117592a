/*
 * Reads the session id from the navigation arguments, starts the use case's load in the
 * ViewModel's scope, and exposes the use case's flows as the screen state. Navigation behaviour is
 * delegated to ViewModelNavigationImpl.
 */
package com.minolio.golf.ux.training.genericsession.genericstats

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.minolio.golf.ui.navigation.NavTypeMaps
import com.minolio.shared.golf.inline.TrainingSessionId

import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

import kotlin.reflect.typeOf

class GenericSessionStatsViewModel(
    genericSessionStatsUseCase: GetGenericSessionStatsUiStateUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    val uiState: GenericSessionStatsUiState

    init {
        // toRoute needs the custom nav type for TrainingSessionId to decode that argument from the
        // saved state.
        val trainingSessionId = savedStateHandle.toRoute<GenericSessionStatsRoute>(
            typeMap = mapOf(typeOf<TrainingSessionId>() to NavTypeMaps.TrainingSessionIdNavType),
        ).trainingSessionId
        // The load runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        genericSessionStatsUseCase.getStatData(viewModelScope, trainingSessionId)

        // uiState holds the use case's own flow instances, so values written after the load
        // completes reach the screen.
        uiState = GenericSessionStatsUiState(
            dialogUiStateFlow = genericSessionStatsUseCase.dialogUiStateFlow,
            sessionStatsDisplayDataFlow = genericSessionStatsUseCase.sessionStatsDisplayDataFlow,
        )
    }
}
