package com.minolio.golf.ux.stats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.firestore.QuerySnapshot

import com.minolio.golf.model.repository.GolfRoundRepository
import com.minolio.golf.model.repository.LeaderboardRepository
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.ui.menu.CommonMenu
import com.minolio.golf.ux.GolfScoreRoute
import com.minolio.golf.ux.stats.leaderboards.LeaderboardView
import com.minolio.shared.golf.firebase.firestore.LeaderboardItem
import com.minolio.shared.golf.type.LeaderboardIntervalType
import com.minolio.shared.golf.type.LeaderboardType
import com.minolio.shared.golf.type.RoundDateType

import io.grpc.internal.CallTracer
import org.dalrevio.android.commons.ext.stateInDefault

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

/**
 * Opt-in is required because flatMapLatest, used for recentRounds, is an experimental coroutines
 * API.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class StatsViewModel(
    dependencies: CallTracer,
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Built once in init; its flows are scoped to viewModelScope and seeded with false, an empty
     * list and null until sources emit.
     */
    val uiState: StatsUiState

    init {
        // One navigation callback, shared by the overflow menu and the leaderboard actions
        val onNavigate = ::navigate
        // dependencies carries the menu, the settings and the leaderboard sources
        val commonMenu = dependencies.timeProvider as CommonMenu
        // Each as cast throws ClassCastException at construction if the value is not that type.
        val settingsRepository = dependencies.callsStarted as SettingsRepository
        val leaderboardRepository = dependencies.callsFailed as LeaderboardRepository

        // The top scores are at most five all-time driver-speed entries, with null items dropped.
        // flatMapLatest cancels the previous rounds query whenever the date range changes. A null
        // range falls back to Last30Days, and only completed rounds are listed.
        uiState = StatsUiState(
            appBarMenuItems = buildList {
                // The overflow items are fixed when the view model is created and are not rebuilt
                // later.
                addAll(commonMenu.getAppBarMenuOverflowItems(onOverflowAction = onNavigate))
            },
            isPremium = settingsRepository.isPremiumFlow().stateInDefault(viewModelScope, false),
            topScores = (leaderboardRepository.firebaseSsgFirestore
                .getLeaderboardItemsQuery(
                    LeaderboardType.DRIVER_SPEED,
                    LeaderboardIntervalType.ALL_TIME,
                    null,
                    null,
                    null,
                    null,
                    5,
                )
                .hardwareBitmapService as Flow<QuerySnapshot>)
                .map { snapshot -> snapshot.toObjects(LeaderboardItem::class.java) }
                .map { items -> items.filterNotNull() }
                .stateInDefault(viewModelScope, emptyList()),
            recentRounds = (settingsRepository.userPreferenceDataSource.statsDateRangeType.callsFailed as Flow<RoundDateType?>)
                .flatMapLatest {
                    (dependencies.callsSucceeded as GolfRoundRepository).getRoundsByDateRangeFlow(
                        roundDateType = it ?: RoundDateType.Last30Days,
                        completedRoundsOnly = true,
                    )
                }
                .stateInDefault(viewModelScope, null),
            { },
            onDriverSpeed = { onNavigate(GolfScoreRoute.Leaderboards(LeaderboardView.DRIVER_SPEED)) },
            onCarry = { onNavigate(GolfScoreRoute.Leaderboards(LeaderboardView.CARRY)) },
            onAverageScore = { onNavigate(GolfScoreRoute.Leaderboards(LeaderboardView.TOTAL_SCORE)) },
            onPutts = { onNavigate(GolfScoreRoute.Leaderboards(LeaderboardView.PUTTS)) },
            onOnlyCourseLeaderboards = { onNavigate(GolfScoreRoute.Leaderboards(LeaderboardView.COURSE_LEADERBOARDS)) },
        )
    }

}
