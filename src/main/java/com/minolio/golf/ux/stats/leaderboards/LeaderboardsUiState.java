package com.minolio.golf.ux.stats.leaderboards;

import kotlinx.coroutines.flow.ReadonlyStateFlow;

/**
 * Leaderboards state: eight data flows, five selection flows, and one click handler per selection.
 * Every field must be non-null, because equals and hashCode dereference each one without checks.
 */
public final class LeaderboardsUiState {

    /**
     * Each metric has two flows, its leaderboard items and the current rank, for ball speed,
     * driver speed and distance gained.
     */
    public final ReadonlyStateFlow ballSpeedCurrentRankFlow;

    public final ReadonlyStateFlow ballSpeedLeaderboardItemsFlow;

    public final ReadonlyStateFlow currentUnitPrefsFlow;

    public final ReadonlyStateFlow distanceGainedCurrentRankFlow;

    public final ReadonlyStateFlow distanceGainedLeaderboardItemsFlow;

    public final ReadonlyStateFlow driverSpeedCurrentRankFlow;

    public final ReadonlyStateFlow driverSpeedLeaderboardItemsFlow;

    public final ReadonlyStateFlow isPremiumUserFlow;

    /**
     * Interval and filter selections. Each one is paired with a matching on...Clicked handler
     * below.
     */
    public final ReadonlyStateFlow leaderboardAgeFilterTypeFlow;

    public final ReadonlyStateFlow leaderboardHandicapMaxFilterTypeFlow;

    public final ReadonlyStateFlow leaderboardHandicapMinFilterTypeFlow;

    public final ReadonlyStateFlow leaderboardIntervalTypeFlow;

    public final ReadonlyStateFlow leaderboardSexFilterTypeFlow;

    /**
     * All five handlers share one lambda class. Each is compared with its own equals, so state
     * equality depends on how that class defines it.
     */
    public final GetLeaderboardsUiStateUseCase$$ExternalSyntheticLambda0 onLeaderboardAgeFilterTypeClicked;

    public final GetLeaderboardsUiStateUseCase$$ExternalSyntheticLambda0 onLeaderboardHandicapMaxFilterTypeClicked;

    public final GetLeaderboardsUiStateUseCase$$ExternalSyntheticLambda0 onLeaderboardHandicapMinFilterTypeClicked;

    public final GetLeaderboardsUiStateUseCase$$ExternalSyntheticLambda0 onLeaderboardIntervalTypeClicked;

    public final GetLeaderboardsUiStateUseCase$$ExternalSyntheticLambda0 onLeaderboardSexFilterTypeClicked;

    /**
     * All thirteen flow parameters share one type, and so do the five handlers. A swapped
     * argument, such as handicap min and max, still compiles and silently mixes the filters up.
     * The order here, not the field declaration order, drives equals, hashCode and toString, so
     * keep all three in step when adding a field.
     */
    public LeaderboardsUiState(ReadonlyStateFlow currentUnitPrefsFlow, ReadonlyStateFlow isPremiumUserFlow, ReadonlyStateFlow ballSpeedLeaderboardItemsFlow, ReadonlyStateFlow driverSpeedLeaderboardItemsFlow, ReadonlyStateFlow distanceGainedLeaderboardItemsFlow, ReadonlyStateFlow ballSpeedCurrentRankFlow, ReadonlyStateFlow driverSpeedCurrentRankFlow, ReadonlyStateFlow distanceGainedCurrentRankFlow, ReadonlyStateFlow leaderboardIntervalTypeFlow, ReadonlyStateFlow leaderboardAgeFilterTypeFlow, ReadonlyStateFlow leaderboardSexFilterTypeFlow, ReadonlyStateFlow leaderboardHandicapMinFilterTypeFlow, ReadonlyStateFlow leaderboardHandicapMaxFilterTypeFlow, GetLeaderboardsUiStateUseCase$$ExternalSyntheticLambda0 onLeaderboardIntervalTypeClicked, GetLeaderboardsUiStateUseCase$$ExternalSyntheticLambda0 onLeaderboardAgeFilterTypeClicked, GetLeaderboardsUiStateUseCase$$ExternalSyntheticLambda0 onLeaderboardSexFilterTypeClicked, GetLeaderboardsUiStateUseCase$$ExternalSyntheticLambda0 onLeaderboardHandicapMinFilterTypeClicked, GetLeaderboardsUiStateUseCase$$ExternalSyntheticLambda0 onLeaderboardHandicapMaxFilterTypeClicked) {
        this.currentUnitPrefsFlow = currentUnitPrefsFlow;
        this.isPremiumUserFlow = isPremiumUserFlow;
        this.ballSpeedLeaderboardItemsFlow = ballSpeedLeaderboardItemsFlow;
        this.driverSpeedLeaderboardItemsFlow = driverSpeedLeaderboardItemsFlow;
        this.distanceGainedLeaderboardItemsFlow = distanceGainedLeaderboardItemsFlow;
        this.ballSpeedCurrentRankFlow = ballSpeedCurrentRankFlow;
        this.driverSpeedCurrentRankFlow = driverSpeedCurrentRankFlow;
        this.distanceGainedCurrentRankFlow = distanceGainedCurrentRankFlow;
        this.leaderboardIntervalTypeFlow = leaderboardIntervalTypeFlow;
        this.leaderboardAgeFilterTypeFlow = leaderboardAgeFilterTypeFlow;
        this.leaderboardSexFilterTypeFlow = leaderboardSexFilterTypeFlow;
        this.leaderboardHandicapMinFilterTypeFlow = leaderboardHandicapMinFilterTypeFlow;
        this.leaderboardHandicapMaxFilterTypeFlow = leaderboardHandicapMaxFilterTypeFlow;
        this.onLeaderboardIntervalTypeClicked = onLeaderboardIntervalTypeClicked;
        this.onLeaderboardAgeFilterTypeClicked = onLeaderboardAgeFilterTypeClicked;
        this.onLeaderboardSexFilterTypeClicked = onLeaderboardSexFilterTypeClicked;
        this.onLeaderboardHandicapMinFilterTypeClicked = onLeaderboardHandicapMinFilterTypeClicked;
        this.onLeaderboardHandicapMaxFilterTypeClicked = onLeaderboardHandicapMaxFilterTypeClicked;
    }

    /**
     * Two states are equal only when all eighteen fields match pairwise. The checks run in
     * constructor order and stop at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaderboardsUiState)) {
            return false;
        }
        LeaderboardsUiState leaderboardsUiState = (LeaderboardsUiState) obj;
        return this.currentUnitPrefsFlow.equals(leaderboardsUiState.currentUnitPrefsFlow) && this.isPremiumUserFlow.equals(leaderboardsUiState.isPremiumUserFlow) && this.ballSpeedLeaderboardItemsFlow.equals(leaderboardsUiState.ballSpeedLeaderboardItemsFlow) && this.driverSpeedLeaderboardItemsFlow.equals(leaderboardsUiState.driverSpeedLeaderboardItemsFlow) && this.distanceGainedLeaderboardItemsFlow.equals(leaderboardsUiState.distanceGainedLeaderboardItemsFlow) && this.ballSpeedCurrentRankFlow.equals(leaderboardsUiState.ballSpeedCurrentRankFlow) && this.driverSpeedCurrentRankFlow.equals(leaderboardsUiState.driverSpeedCurrentRankFlow) && this.distanceGainedCurrentRankFlow.equals(leaderboardsUiState.distanceGainedCurrentRankFlow) && this.leaderboardIntervalTypeFlow.equals(leaderboardsUiState.leaderboardIntervalTypeFlow) && this.leaderboardAgeFilterTypeFlow.equals(leaderboardsUiState.leaderboardAgeFilterTypeFlow) && this.leaderboardSexFilterTypeFlow.equals(leaderboardsUiState.leaderboardSexFilterTypeFlow) && this.leaderboardHandicapMinFilterTypeFlow.equals(leaderboardsUiState.leaderboardHandicapMinFilterTypeFlow) && this.leaderboardHandicapMaxFilterTypeFlow.equals(leaderboardsUiState.leaderboardHandicapMaxFilterTypeFlow) && this.onLeaderboardIntervalTypeClicked.equals(leaderboardsUiState.onLeaderboardIntervalTypeClicked) && this.onLeaderboardAgeFilterTypeClicked.equals(leaderboardsUiState.onLeaderboardAgeFilterTypeClicked) && this.onLeaderboardSexFilterTypeClicked.equals(leaderboardsUiState.onLeaderboardSexFilterTypeClicked) && this.onLeaderboardHandicapMinFilterTypeClicked.equals(leaderboardsUiState.onLeaderboardHandicapMinFilterTypeClicked) && this.onLeaderboardHandicapMaxFilterTypeClicked.equals(leaderboardsUiState.onLeaderboardHandicapMaxFilterTypeClicked);
    }

    public final int hashCode() {
        // Polynomial hash over all eighteen fields in constructor order, where each step is h =
        // h*31 + next. With three fields hashing 1, 1, 1 it would be (1*31 + 1)*31 + 1 = 993. Int
        // overflow wraps silently, which equal states still agree on.
        return this.onLeaderboardHandicapMaxFilterTypeClicked.hashCode() + ((this.onLeaderboardHandicapMinFilterTypeClicked.hashCode() + ((this.onLeaderboardSexFilterTypeClicked.hashCode() + ((this.onLeaderboardAgeFilterTypeClicked.hashCode() + ((this.onLeaderboardIntervalTypeClicked.hashCode() + ((this.leaderboardHandicapMaxFilterTypeFlow.hashCode() + ((this.leaderboardHandicapMinFilterTypeFlow.hashCode() + ((this.leaderboardSexFilterTypeFlow.hashCode() + ((this.leaderboardAgeFilterTypeFlow.hashCode() + ((this.leaderboardIntervalTypeFlow.hashCode() + ((this.distanceGainedCurrentRankFlow.hashCode() + ((this.driverSpeedCurrentRankFlow.hashCode() + ((this.ballSpeedCurrentRankFlow.hashCode() + ((this.distanceGainedLeaderboardItemsFlow.hashCode() + ((this.driverSpeedLeaderboardItemsFlow.hashCode() + ((this.ballSpeedLeaderboardItemsFlow.hashCode() + ((this.isPremiumUserFlow.hashCode() + (this.currentUnitPrefsFlow.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Fields print in constructor order, matching equals and hashCode.
        return "LeaderboardsUiState(currentUnitPrefsFlow=" + this.currentUnitPrefsFlow + ", isPremiumUserFlow=" + this.isPremiumUserFlow + ", ballSpeedLeaderboardItemsFlow=" + this.ballSpeedLeaderboardItemsFlow + ", driverSpeedLeaderboardItemsFlow=" + this.driverSpeedLeaderboardItemsFlow + ", distanceGainedLeaderboardItemsFlow=" + this.distanceGainedLeaderboardItemsFlow + ", ballSpeedCurrentRankFlow=" + this.ballSpeedCurrentRankFlow + ", driverSpeedCurrentRankFlow=" + this.driverSpeedCurrentRankFlow + ", distanceGainedCurrentRankFlow=" + this.distanceGainedCurrentRankFlow + ", leaderboardIntervalTypeFlow=" + this.leaderboardIntervalTypeFlow + ", leaderboardAgeFilterTypeFlow=" + this.leaderboardAgeFilterTypeFlow + ", leaderboardSexFilterTypeFlow=" + this.leaderboardSexFilterTypeFlow + ", leaderboardHandicapMinFilterTypeFlow=" + this.leaderboardHandicapMinFilterTypeFlow + ", leaderboardHandicapMaxFilterTypeFlow=" + this.leaderboardHandicapMaxFilterTypeFlow + ", onLeaderboardIntervalTypeClicked=" + this.onLeaderboardIntervalTypeClicked + ", onLeaderboardAgeFilterTypeClicked=" + this.onLeaderboardAgeFilterTypeClicked + ", onLeaderboardSexFilterTypeClicked=" + this.onLeaderboardSexFilterTypeClicked + ", onLeaderboardHandicapMinFilterTypeClicked=" + this.onLeaderboardHandicapMinFilterTypeClicked + ", onLeaderboardHandicapMaxFilterTypeClicked=" + this.onLeaderboardHandicapMaxFilterTypeClicked + ')';
    }
}
