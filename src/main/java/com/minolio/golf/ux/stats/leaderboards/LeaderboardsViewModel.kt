package com.minolio.golf.ux.stats.leaderboards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.gcm.zzm
import com.minolio.golf.model.config.SsgConfig
import com.minolio.golf.model.repository.LeaderboardRepository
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
 * Leaderboard screen state. Filter selections are kept in user preferences, so they persist beyond
 * this ViewModel, and every query follows them.
 */
class LeaderboardsViewModel(
    repositories: zzm
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Both casts run during construction. A property of the wrong type fails here with
     * ClassCastException rather than on first use.
     */
    private val settingsRepository = repositories.zzav as SettingsRepository

    private val leaderboardRepository = repositories.zzl as LeaderboardRepository

    /**
     * The single source for reading and writing every leaderboard filter below.
     */
    private val dataSource = settingsRepository.userPreferenceDataSource

    // Stored filter selections, shared by every leaderboard query below
    private val selectedIntervalType = (dataSource.leaderboardIntervalType.callsFailed as Flow<LeaderboardIntervalType>)
        .stateInDefault(viewModelScope, LeaderboardIntervalType.ALL_TIME)

    /**
     * The filter is stored as an enum constant name. A null or unmatched name, such as a constant
     * that no longer exists, reads back as null, meaning no age filter.
     */
    private val selectedAgeFilterType = (dataSource.leaderboardAgeFilterType.callsFailed as Flow<String?>)
        .map { name -> LeaderboardAgeFilterType.entries.firstOrNull { it.name == name } }
        .stateInDefault(viewModelScope, null)

    /**
     * An unmatched stored name reads back as null, the same as an unset filter.
     */
    private val selectedSexFilterType = (dataSource.leaderboardSexFilterType.callsFailed as Flow<String?>)
        .map { name -> LeaderboardSexFilterType.entries.firstOrNull { it.name == name } }
        .stateInDefault(viewModelScope, null)

    /**
     * The min and max handicap filters are stored and read independently of each other.
     */
    private val selectedHandicapMinFilterType = (dataSource.leaderboardHandicapMinFilterType.callsFailed as Flow<String?>)
        .map { name -> LeaderboardHandicapFilterType.entries.firstOrNull { it.name == name } }
        .stateInDefault(viewModelScope, null)

    /**
     * An unmatched stored name reads back as null, the same as an unset filter.
     */
    private val selectedHandicapMaxFilterType = (dataSource.leaderboardHandicapMaxFilterType.callsFailed as Flow<String?>)
        .map { name -> LeaderboardHandicapFilterType.entries.firstOrNull { it.name == name } }
        .stateInDefault(viewModelScope, null)

    /**
     * Each of the six leaderboard flows combines the same five filter states, so changing any one
     * filter re-runs all six repository queries. Item lists are capped at five entries. Until a
     * query emits, lists start empty and ranks start null.
     */
    val uiState = LeaderboardsUiState(
        isPremium = settingsRepository.isPremiumFlow().stateInDefault(viewModelScope, false),
        currentUnitTypes = settingsRepository.currentUnitTypes.stateInDefault(
            viewModelScope,
            SsgConfig.currentUnitTypes
        ),

        driverSpeedLeaderboardItems = combine(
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

        driverSpeedCurrentRank = combine(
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

        ballSpeedLeaderboardItems = combine(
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

        ballSpeedCurrentRank = combine(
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

        distanceGainedLeaderboardItems = combine(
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

        distanceGainedCurrentRank = combine(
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
        selectedIntervalType = selectedIntervalType,
        selectedAgeFilterType = selectedAgeFilterType,
        selectedSexFilterType = selectedSexFilterType,
        selectedHandicapMinFilterType = selectedHandicapMinFilterType,
        selectedHandicapMaxFilterType = selectedHandicapMaxFilterType,
        onSelectIntervalType = {
            val intervalType = it ?: LeaderboardIntervalType.ALL_TIME
            settingsRepository.appScope.launch {
                // A null interval choice is stored as ALL_TIME, the same as the initial value, so
                // the stored interval is never null. The write runs on
                // settingsRepository.appScope, not viewModelScope, so clearing this ViewModel does
                // not cancel it. The screen picks up the change only when the stored value emits
                // again.
                dataSource.setLeaderboardIntervalType(intervalType)
            }
        },
        onSelectAgeFilterType = {
            settingsRepository.appScope.launch {
                // Passing null stores no filter, which reads back as null above.
                dataSource.setLeaderboardAgeFilterType(it)
            }
        },
        onSelectSexFilterType = {
            settingsRepository.appScope.launch {
                // Passing null stores no sex filter.
                dataSource.setLeaderboardSexFilterType(it)
            }
        },
        onSelectHandicapMinFilterType = {
            settingsRepository.appScope.launch {
                // Passing null stores no minimum handicap filter.
                dataSource.setLeaderboardHandicapMinFilterType(it)
            }
        },
        onSelectHandicapMaxFilterType = {
            settingsRepository.appScope.launch {
                // Passing null stores no maximum handicap filter.
                dataSource.setLeaderboardHandicapMaxFilterType(it)
            }
        }
    )
}
