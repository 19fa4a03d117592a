/*
 * Builds the state for the leaderboards screen. Filter choices are read from the user preference
 * flows and turned into state flows that are scoped to the view model. They are combined so that
 * any change reruns the item and rank queries for the driver speed, ball speed and distance gained
 * leaderboards. These results, the premium flag, the unit types, the selections and one setter per
 * filter go into one LeaderboardsUiState in a fixed positional order. Filter edits go out through
 * the settings repository setters, and nothing here keeps a local copy of a filter.
 */
package com.minolio.golf.ux.stats.leaderboards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.minolio.golf.model.config.SsgConfig
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.shared.golf.type.LeaderboardAgeFilterType
import com.minolio.shared.golf.type.LeaderboardHandicapFilterType
import com.minolio.shared.golf.type.LeaderboardIntervalType
import com.minolio.shared.golf.type.LeaderboardSexFilterType
import com.minolio.shared.golf.type.LeaderboardType

import org.dalrevio.android.commons.ext.stateInDefault

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

/**
 * Receives the use case, which provides both the settings repository and the leaderboard queries.
 * Navigation calls are delegated to a ViewModelNavigationImpl instance created for each view
 * model.
 */
class LeaderboardsViewModel(
    repositories: GetLeaderboardsUiStateUseCase
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    private val settingsRepository = repositories.settingsRepository

    /**
     * Both names refer to the same constructor object. The leaderboard queries below go to the use
     * case itself, not to a separate repository.
     */
    private val leaderboardRepository = repositories

    /**
     * All five filter flows below come from this one preference source. A filter change only
     * reaches the queries when it is emitted here.
     */
    private val dataSource = settingsRepository.userPreferenceDataSource

    // Stored filter selections, shared by every leaderboard query below
    private val selectedIntervalType = (dataSource.leaderboardIntervalType.flow as Flow<LeaderboardIntervalType>)
        .stateInDefault(viewModelScope, LeaderboardIntervalType.ALL_TIME)

    /**
     * Stored names are mapped back to enum entries by exact match. A null name, or one that
     * matches no entry, gives null, and null is what the queries receive for that filter.
     */
    private val selectedAgeFilterType = (dataSource.leaderboardAgeFilterType.flow as Flow<String?>)
        .map { name -> LeaderboardAgeFilterType.entries.firstOrNull { it.name == name } }
        .stateInDefault(viewModelScope, null)

    /**
     * Uses the same name-to-entry lookup as the age filter, so an unmatched or absent sex name
     * also becomes null.
     */
    private val selectedSexFilterType = (dataSource.leaderboardSexFilterType.flow as Flow<String?>)
        .map { name -> LeaderboardSexFilterType.entries.firstOrNull { it.name == name } }
        .stateInDefault(viewModelScope, null)

    /**
     * Both handicap bounds use LeaderboardHandicapFilterType. They are read from separate
     * preference keys, so each bound can be null by itself.
     */
    private val selectedHandicapMinFilterType = (dataSource.leaderboardHandicapMinFilterType.flow as Flow<String?>)
        .map { name -> LeaderboardHandicapFilterType.entries.firstOrNull { it.name == name } }
        .stateInDefault(viewModelScope, null)

    /**
     * This is the upper handicap bound. It is looked up like the lower bound but stored
     * independently of it.
     */
    private val selectedHandicapMaxFilterType = (dataSource.leaderboardHandicapMaxFilterType.flow as Flow<String?>)
        .map { name -> LeaderboardHandicapFilterType.entries.firstOrNull { it.name == name } }
        .stateInDefault(viewModelScope, null)

    /**
     * LeaderboardsUiState takes its arguments by position, so the order here must match its
     * constructor. Each of the six combines calls the repository on its own, so one filter change
     * causes six queries: an item list capped at max = 5 and a current rank for each of three
     * leaderboard types. Lists start empty and ranks start null. Unit types start from
     * SsgConfig.currentUnitTypes until the repository flow emits.
     */
    val uiState = LeaderboardsUiState(
        settingsRepository.isPremiumFlow().stateInDefault(viewModelScope, false),
        settingsRepository.currentUnitTypes.stateInDefault(
            viewModelScope,
            SsgConfig.currentUnitTypes
        ),

        combine(
            selectedIntervalType,
            selectedAgeFilterType,
            selectedSexFilterType,
            selectedHandicapMinFilterType,
            selectedHandicapMaxFilterType
        ) { interval, age, sex, handicapMin, handicapMax ->
                leaderboardRepository.getLeaderboardItems(
                    leaderboardType = LeaderboardType.DRIVER_SPEED,
                    intervalType = interval,
                    ageFilterType = age,
                    sexFilterType = sex,
                    handicapMinFilterType = handicapMin,
                    handicapMaxFilterType = handicapMax,
                    max = 5
                )
            }.stateInDefault(viewModelScope, emptyList()),

        combine(
            selectedIntervalType,
            selectedAgeFilterType,
            selectedSexFilterType,
            selectedHandicapMinFilterType,
            selectedHandicapMaxFilterType
        ) { interval, age, sex, handicapMin, handicapMax ->
                leaderboardRepository.getCurrentRank(
                    leaderboardType = LeaderboardType.DRIVER_SPEED,
                    intervalType = interval,
                    ageFilterType = age,
                    sexFilterType = sex,
                    handicapMinFilterType = handicapMin,
                    handicapMaxFilterType = handicapMax,
                )
            }.stateInDefault(viewModelScope, null),

        combine(
            selectedIntervalType,
            selectedAgeFilterType,
            selectedSexFilterType,
            selectedHandicapMinFilterType,
            selectedHandicapMaxFilterType
        ) { interval, age, sex, handicapMin, handicapMax ->
                leaderboardRepository.getLeaderboardItems(
                    leaderboardType = LeaderboardType.BALL_SPEED,
                    intervalType = interval,
                    ageFilterType = age,
                    sexFilterType = sex,
                    handicapMinFilterType = handicapMin,
                    handicapMaxFilterType = handicapMax,
                    max = 5
                )
            }.stateInDefault(viewModelScope, emptyList()),

        combine(
            selectedIntervalType,
            selectedAgeFilterType,
            selectedSexFilterType,
            selectedHandicapMinFilterType,
            selectedHandicapMaxFilterType
        ) { interval, age, sex, handicapMin, handicapMax ->
                leaderboardRepository.getCurrentRank(
                    leaderboardType = LeaderboardType.BALL_SPEED,
                    intervalType = interval,
                    ageFilterType = age,
                    sexFilterType = sex,
                    handicapMinFilterType = handicapMin,
                    handicapMaxFilterType = handicapMax,
                )
            }.stateInDefault(viewModelScope, null),

        combine(
            selectedIntervalType,
            selectedAgeFilterType,
            selectedSexFilterType,
            selectedHandicapMinFilterType,
            selectedHandicapMaxFilterType
        ) { interval, age, sex, handicapMin, handicapMax ->
                leaderboardRepository.getLeaderboardItems(
                    leaderboardType = LeaderboardType.DISTANCE_GAINED,
                    intervalType = interval,
                    ageFilterType = age,
                    sexFilterType = sex,
                    handicapMinFilterType = handicapMin,
                    handicapMaxFilterType = handicapMax,
                    max = 5
                )
            }.stateInDefault(viewModelScope, emptyList()),

        combine(
            selectedIntervalType,
            selectedAgeFilterType,
            selectedSexFilterType,
            selectedHandicapMinFilterType,
            selectedHandicapMaxFilterType
        ) { interval, age, sex, handicapMin, handicapMax ->
                leaderboardRepository.getCurrentRank(
                    leaderboardType = LeaderboardType.DISTANCE_GAINED,
                    intervalType = interval,
                    ageFilterType = age,
                    sexFilterType = sex,
                    handicapMinFilterType = handicapMin,
                    handicapMaxFilterType = handicapMax,
                )
            }.stateInDefault(viewModelScope, null),
        selectedIntervalType,
        selectedAgeFilterType,
        selectedSexFilterType,
        selectedHandicapMinFilterType,
        selectedHandicapMaxFilterType,
        {
            // A null interval is turned into ALL_TIME before it is stored. This matches the
            // starting value of selectedIntervalType, so clearing the interval reads back the same
            // as the default.
            val intervalType = it ?: LeaderboardIntervalType.ALL_TIME
            run {
                // No state in this class changes here. The selection on screen moves only when the
                // preference flow emits the stored value.
                settingsRepository.setLeaderboardIntervalTypeAsync(intervalType)
            }
        },
        {
            run {
                // Unlike the interval, the age value is passed through unchanged. A null is
                // forwarded to the setter as is.
                settingsRepository.setLeaderboardAgeFilterTypeAsync(it)
            }
        },
        {
            run {
                // The sex value is also passed through unchanged, so null goes straight to the
                // setter.
                settingsRepository.setLeaderboardSexFilterTypeAsync(it)
            }
        },
        {
            run {
                // The lower handicap bound is forwarded unchanged. Nothing here checks it against
                // the upper bound.
                settingsRepository.setLeaderboardHandicapMinFilterTypeAsync(it)
            }
        },
        {
            run {
                // The upper handicap bound is forwarded unchanged, null included, and no ordering
                // against the lower bound is enforced.
                settingsRepository.setLeaderboardHandicapMaxFilterTypeAsync(it)
            }
        }
    )
}
