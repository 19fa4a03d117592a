/*
 * ViewModel for the stats screen. On creation it reads the route from saved state and passes the
 * assessment id to the use case. It keeps the returned UI state, and navigation requests go
 * through the delegated ViewModelNavigation.
 */
package com.minolio.golf.ux.profile.speedassessment.stats

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.minolio.golf.ui.navigation.NavTypeMaps
import com.minolio.shared.golf.inline.SpeedAssessmentId
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate
import kotlin.reflect.typeOf

class SpeedAssessmentStatsViewModel(getSpeedAssessmentStatsUiStateUseCase: GetSpeedAssessmentStatsUiStateUseCase, savedStateHandle: SavedStateHandle) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {
    /**
     * Assigned once in init and never replaced.
     */
    val uiState: SpeedAssessmentStatsUiState

    init {
        // The custom nav type map is required because SpeedAssessmentId is not a built-in argument
        // type. Without it, toRoute could not decode the id.
        val speedAssessmentStatsRoute: SpeedAssessmentStatsRoute = savedStateHandle.toRoute<SpeedAssessmentStatsRoute>(mapOf(typeOf<SpeedAssessmentId>() to NavTypeMaps.SpeedAssessmentIdNavType))
        val speedAssessmentId: SpeedAssessmentId = speedAssessmentStatsRoute.speedAssessmentId
        // viewModelScope ties the load and the state flows to this ViewModel, so they are
        // cancelled when it is cleared. The callback forwards routes to the delegated navigate.
        this.uiState = getSpeedAssessmentStatsUiStateUseCase(viewModelScope, speedAssessmentId) { route -> navigate(route) }
    }
}
