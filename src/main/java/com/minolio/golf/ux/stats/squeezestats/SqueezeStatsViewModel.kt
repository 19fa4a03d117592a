/*
 * Streams squeeze stats for the date range stored in user preferences. Each preference emission
 * goes through the use case's getStatsFlow and is exposed as a state flow in the view model's
 * scope.
 */
package com.minolio.golf.ux.stats.squeezestats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.dalrevio.android.commons.ext.stateInDefault
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.shared.golf.type.DateRangeType
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

class SqueezeStatsViewModel(
    getSqueezeStatsUiStateUseCase: GetSqueezeStatsUiStateUseCase
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {
    /**
     * flatMapLatest drops the previous range's stats flow when the preference changes. The state
     * holds null until the first stats arrive, and filterFlow stays at its default.
     */
    val uiState: SqueezeStatsUiState =
        SqueezeStatsUiState(
            squeezeStatsDataFlow = (getSqueezeStatsUiStateUseCase.settingsRepository.userPreferenceDataSource.statsDateRangeType.flow as Flow<DateRangeType>).flatMapLatest { dateRangeType ->
                getSqueezeStatsUiStateUseCase.getStatsFlow(dateRangeType)
            }.stateInDefault(viewModelScope, null)
        )
}
