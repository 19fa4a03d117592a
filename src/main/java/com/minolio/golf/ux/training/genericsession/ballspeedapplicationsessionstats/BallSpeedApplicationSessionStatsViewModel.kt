/*
 * Rebuilds the stats route from SavedStateHandle to get the training session id, asks the use case
 * to load stats in viewModelScope, and exposes the use case's dialog and display-data flows
 * unchanged as uiState.
 */
package com.minolio.golf.ux.training.genericsession.ballspeedapplicationsessionstats

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.internalToRoute

import com.minolio.golf.ui.navigation.NavTypeMaps
import com.minolio.shared.golf.inline.TrainingSessionId

import kotlin.reflect.typeOf

import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

class BallSpeedApplicationSessionStatsViewModel(
    getSessionStatsUiStateUseCase: GetBallSpeedApplicationSessionStatsUiStateUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    init {
        // The route can only be rebuilt if the TrainingSessionId nav type is in this map, and the
        // cast needs the saved arguments to belong to BallSpeedApplicationSessionStatsRoute.
        val trainingSessionId: TrainingSessionId = (savedStateHandle.internalToRoute(
            BallSpeedApplicationSessionStatsRoute::class,
            mapOf(typeOf<TrainingSessionId>() to NavTypeMaps.TrainingSessionIdNavType)
        ) as BallSpeedApplicationSessionStatsRoute).trainingSessionId
        getSessionStatsUiStateUseCase.getStatData(viewModelScope, trainingSessionId)
    }

    /**
     * Kotlin runs initializers in declaration order, so getStatData has already been called when
     * these flows are captured.
     */
    val uiState = BallSpeedApplicationSessionStatsUiState(
        getSessionStatsUiStateUseCase.dialogUiStateFlow,
        getSessionStatsUiStateUseCase.sessionStatsDisplayDataFlow,
    )

}
