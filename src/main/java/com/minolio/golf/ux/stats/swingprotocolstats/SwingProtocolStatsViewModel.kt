/*
 * Builds the stats screen state from the protocol type in the navigation route and the user's
 * stats date range preference.
 */
package com.minolio.golf.ux.stats.swingprotocolstats

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.minolio.shared.golf.type.DateRangeType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import org.dalrevio.android.commons.ext.stateInDefault
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

class SwingProtocolStatsViewModel(
    appUpgrade: GetSwingProtocolStatsUiStateUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    val uiState: SwingProtocolStatsUiState

    init {
        // The protocol definition type is fixed for the life of this view model because it is read
        // once from the saved route.
        val route = savedStateHandle.toRoute<SwingProtocolStatsRoute>()

        // viewModelScope is cancelled when the view model is cleared, and that ends the shared
        // stats collection.
        val scope = viewModelScope

        // transformLatest cancels the getStatsFlow collection for the previous date range as soon
        // as a new range is emitted, so stale stats never follow newer ones.
        val protocolDefinitionType: ProtocolDefinitionType = route.protocolDefinitionType
        // Reload the stats whenever the stats date range preference changes
        val statsFlow = (
            (appUpgrade.settingsRepository.userPreferenceDataSource.statsDateRangeType.flow as Flow<DateRangeType>).transformLatest(
                { emitAll(appUpgrade.getStatsFlow(protocolDefinitionType, it)) },
            )).stateInDefault(
            scope,
            null,
        )

        // Only statsFlow is supplied, so the title stays an empty string and the filter stays
        // null.
        uiState = SwingProtocolStatsUiState(
            statsFlow = statsFlow,
        )
    }
}
