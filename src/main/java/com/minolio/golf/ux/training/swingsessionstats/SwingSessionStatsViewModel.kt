/*
 * Builds the swing session statistics screen state once, when the view model is created: the
 * route's training session id, the view model's coroutine scope and a navigation callback are
 * passed to the use case.
 */
package com.minolio.golf.ux.training.swingsessionstats

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.minolio.golf.ui.navigation.NavTypeMaps
import com.minolio.shared.golf.inline.TrainingSessionId
import kotlin.reflect.typeOf
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate

class SwingSessionStatsViewModel(
    getSwingSessionStatsUiStateUseCase: GetSwingSessionStatsUiStateUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    val uiState: SwingSessionStatsUiState

    init {
        // The type map supplies the navigation type needed to decode the TrainingSessionId
        // argument from saved state.
        val route = savedStateHandle.toRoute<SwingSessionStatsRoute>(
            typeMap = mapOf(typeOf<TrainingSessionId>() to NavTypeMaps.TrainingSessionIdNavType)
        )
        // Each navigation request raised by the use case is forwarded to the delegated navigation.
        uiState = getSwingSessionStatsUiStateUseCase(trainingSessionId = route.trainingSessionId, scope = viewModelScope) { navigate(it) }
    }
}
