package com.minolio.golf.ux.stats.swingprotocolstats

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.startup.AppUpgrade
import com.minolio.shared.golf.type.ProtocolDefinitionType
import io.ktor.client.plugins.api.`Send$install$1`
import io.ktor.http.ParametersKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowKt
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

class SwingProtocolStatsViewModel(
    appUpgrade: AppUpgrade,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    val uiState: SwingProtocolStatsUiState

    init {
        // Navigation arguments are decoded from saved state, so the protocol type survives process
        // recreation.
        val route = savedStateHandle.toRoute<SwingProtocolStatsRoute>()

        val scope = viewModelScope

        val protocolDefinitionType: ProtocolDefinitionType = route.protocolDefinitionType
        // Reload the stats whenever the stats date range preference changes
        val statsFlow = ParametersKt.stateInDefault(
            FlowKt.transformLatest(
                (appUpgrade.settingsRepository as SettingsRepository).userPreferenceDataSource.statsDateRangeType.callsFailed as Flow<*>,
                `Send$install$1`(null, appUpgrade, protocolDefinitionType),
            ),
            scope,
            null,
        )

        // Only stats are supplied. The title and filter keep their defaults.
        uiState = SwingProtocolStatsUiState(
            statsFlow = statsFlow,
        )
    }
}
