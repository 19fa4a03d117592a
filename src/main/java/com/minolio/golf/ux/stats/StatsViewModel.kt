/*
 * Assembles the stats screen's StatsUiState once, during construction, by turning repository and
 * use-case sources into state flows bound to viewModelScope. Premium status starts as false, the
 * driver-speed leaders as an empty list and the overall stats as null, until their sources first
 * emit. The unnamed date-range lambda writes the preference in a coroutine; the preference flow
 * then emits the new value and flatMapLatest switches the overall stats to that range. Overflow
 * menu actions and all five click handlers reach the delegated ViewModelNavigation through one
 * shared callback.
 */
package com.minolio.golf.ux.stats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dev.gitlive.firebase.firestore.QuerySnapshot

import com.minolio.golf.model.repository.LeaderboardRepository
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.ui.menu.CommonMenu
import com.minolio.shared.golf.dto.firestore.LeaderboardItemDto
import com.minolio.shared.golf.dto.firestore.toDomain
import com.minolio.shared.golf.type.LeaderboardIntervalType
import com.minolio.shared.golf.type.LeaderboardType
import com.minolio.shared.golf.type.DateRangeType

import org.dalrevio.android.commons.ext.stateInDefault

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate

/**
 * Opt-in is required because flatMapLatest, used for overallStatsFlow, is an experimental coroutines
 * API.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class StatsViewModel(
    dependencies: GetStatsScreenUiStateUseCase,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Assigned only once, in init, and never reassigned; its flows depend on viewModelScope, which
     * is cancelled when the ViewModel is cleared.
     */
    val uiState: StatsUiState

    init {
        // One navigation callback, shared by the overflow menu and the leaderboard actions
        val onNavigate: (NavigationAction) -> Unit = { navigate(it) }
        // dependencies carries the menu, the settings and the leaderboard sources
        val commonMenu = dependencies.commonMenu
        val settingsRepository = dependencies.settingsRepository
        // The leaderboard query uses the repository's Firestore wrapper directly, and the cast
        // narrows its snapshots to a Flow of QuerySnapshot before each document is decoded into a
        // domain item.
        val leaderboardRepository = dependencies.leaderboardRepository

        // The top scores are at most five all-time driver-speed entries, with null items dropped.
        // flatMapLatest cancels the previous stats query whenever the date range changes.
        uiState = StatsUiState(
            appBarMenuItems = buildList {
                // Each overflow item gets onNavigate, so choosing one goes through the delegated
                // navigation.
                addAll(commonMenu.getAppBarMenuOverflowItems(onOverflowAction = onNavigate))
            },
            isPremiumUserFlow = settingsRepository.isPremiumFlow().stateInDefault(viewModelScope, false),
            driverSpeedLeadersFlow = (leaderboardRepository.firebaseSsgFirestore
                .getLeaderboardItemsQuery(
                    LeaderboardType.DRIVER_SPEED,
                    LeaderboardIntervalType.ALL_TIME,
                    null,
                    null,
                    null,
                    null,
                    5,
                )
                .snapshots as Flow<QuerySnapshot>)
                .map { snapshot -> snapshot.documents.map { it.data(LeaderboardItemDto.serializer()).toDomain() } }
                .map { items -> items.filterNotNull() }
                .stateInDefault(viewModelScope, emptyList()),
            overallStatsFlow = (settingsRepository.userPreferenceDataSource.statsDateRangeType.flow as Flow<DateRangeType>)
                .flatMapLatest {
                    // The use case, not a repository, supplies the stats flow for a range, and it
                    // is called again each time the preference flow emits a DateRangeType.
                    dependencies.getOverallStatsFlow(
                        it
                    )
                }
                .stateInDefault(viewModelScope, null),
            { viewModelScope.launch { settingsRepository.userPreferenceDataSource.statsDateRangeType.setValue(it) } },
            onLeaderboardViewMoreClick = StatsNavigationLambda(onNavigate, 0),
            onSpeedAndDistanceClick = StatsNavigationLambda(onNavigate, 1),
            onOverSpeedTrainingClick = StatsNavigationLambda(onNavigate, 2),
            onCounterweightTrainingClick = StatsNavigationLambda(onNavigate, 3),
            onSqueezeTrainingClick = StatsNavigationLambda(onNavigate, 4),
        )
    }

}
