/*
 * Turns the stored stats date-range preference into a stream of speed and distance stats. Each
 * preference value is handed to the use case's getStatsFlow, and the result is held as a state
 * flow in the view model's scope.
 */
package com.minolio.golf.ux.stats.speedanddistancestats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.dalrevio.android.commons.ext.stateInDefault
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.shared.golf.type.DateRangeType
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

class SpeedAndDistanceStatsViewModel(
    getSpeedAndDistanceStatsUiStateUseCase: GetSpeedAndDistanceStatsUiStateUseCase
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {
    /**
     * flatMapLatest stops collecting the previous range's stats flow whenever the preference
     * emits, so only the newest range's data reaches the state. The state starts at null, and
     * filterFlow keeps its default.
     */
    val uiState: SpeedAndDistanceStatsUiState =
        SpeedAndDistanceStatsUiState(
            speedAndDistanceStatsDataFlow = (getSpeedAndDistanceStatsUiStateUseCase.settingsRepository.userPreferenceDataSource.statsDateRangeType.flow as Flow<DateRangeType>).flatMapLatest { dateRangeType ->
                getSpeedAndDistanceStatsUiStateUseCase.getStatsFlow(dateRangeType)
            }.stateInDefault(viewModelScope, null)
        )
}
