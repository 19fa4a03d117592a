/*
 * Reads the training session id from the navigation route held in the saved state and starts
 * loading that session's stats through the use case on viewModelScope. It exposes the use case's
 * dialog and display data flows together as one UI state. Navigation calls are delegated to
 * ViewModelNavigationImpl.
 */
package com.minolio.golf.ux.training.genericsession.squeezesessionstats

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import androidx.navigation.internalToRoute

import com.minolio.golf.ui.navigation.NavTypeMaps
import com.minolio.shared.golf.inline.TrainingSessionId

import kotlin.reflect.typeOf

import kotlinx.coroutines.launch

import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

class SqueezeSessionStatsViewModel(
    getSqueezeSessionStatsUiStateUseCase: GetSqueezeSessionStatsUiStateUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel(),
    ViewModelNavigation by ViewModelNavigationImpl() {
    val uiState: SqueezeSessionStatsUiState

    init {
        // The type map lets the route's TrainingSessionId argument be read with the app's nav
        // type. The cast throws ClassCastException if the result is not a
        // SqueezeSessionStatsRoute.
        val trainingSessionId = (savedStateHandle.internalToRoute(
            SqueezeSessionStatsRoute::class,
            mapOf(typeOf<TrainingSessionId>() to NavTypeMaps.TrainingSessionIdNavType)
        ) as SqueezeSessionStatsRoute).trainingSessionId

        // launch returns at once, so uiState below is set before getStatData finishes, and the job
        // is cancelled when the view model is cleared.
        viewModelScope.launch {
            getSqueezeSessionStatsUiStateUseCase.getStatData(trainingSessionId = trainingSessionId)
        }
        uiState = SqueezeSessionStatsUiState(
            dialogUiStateFlow = getSqueezeSessionStatsUiStateUseCase.dialogUiStateFlow,
            sessionStatsDisplayDataFlow = getSqueezeSessionStatsUiStateUseCase.sessionStatsDisplayDataFlow
        )
    }
}
