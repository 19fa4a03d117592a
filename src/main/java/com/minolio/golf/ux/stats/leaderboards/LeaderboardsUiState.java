/*
 * Carries the state of three leaderboards, each a flow of LeaderboardItem lists with a matching
 * current-rank flow, plus shared unit-preference and premium flows. It also holds five filter
 * selections, each a flow of the current choice paired with a handler that takes the same type. No
 * flow is read and no handler is called here; the class only keeps the eighteen references and
 * bases equals, hashCode and toString on them.
 */
package com.minolio.golf.ux.stats.leaderboards;

import com.minolio.shared.golf.domain.CurrentUnitPrefs;
import com.minolio.shared.golf.domain.LeaderboardItem;
import com.minolio.shared.golf.type.LeaderboardAgeFilterType;
import com.minolio.shared.golf.type.LeaderboardHandicapFilterType;
import com.minolio.shared.golf.type.LeaderboardIntervalType;
import com.minolio.shared.golf.type.LeaderboardSexFilterType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public final class LeaderboardsUiState {

    /**
     * Declared as StateFlow<Object>, like the other two rank flows, so any value type compiles
     * here and readers must check or cast what they collect. Every flow field is compared as a
     * flow object through its own equals, never by reading its current value.
     */
    public final StateFlow<Object> ballSpeedCurrentRankFlow;

    /**
     * Passed through untouched: an empty list is held like any other, and this class never looks
     * inside it.
     */
    public final StateFlow<List<LeaderboardItem>> ballSpeedLeaderboardItemsFlow;

    /**
     * One unit-preference flow serves all three boards rather than one per board.
     */
    public final StateFlow<CurrentUnitPrefs> currentUnitPrefsFlow;

    public final StateFlow<Object> distanceGainedCurrentRankFlow;

    public final StateFlow<List<LeaderboardItem>> distanceGainedLeaderboardItemsFlow;

    public final StateFlow<Object> driverSpeedCurrentRankFlow;

    public final StateFlow<List<LeaderboardItem>> driverSpeedLeaderboardItemsFlow;

    /**
     * Kept as a flow rather than a Boolean, so a change of premium status reaches readers without
     * building a new state object.
     */
    public final StateFlow<Boolean> isPremiumUserFlow;

    public final StateFlow<LeaderboardAgeFilterType> leaderboardAgeFilterTypeFlow;

    /**
     * Min and max are separate selections of the same type, and this class enforces no ordering
     * between them.
     */
    public final StateFlow<LeaderboardHandicapFilterType> leaderboardHandicapMaxFilterTypeFlow;

    public final StateFlow<LeaderboardHandicapFilterType> leaderboardHandicapMinFilterTypeFlow;

    /**
     * The current interval arrives through this flow, while a new choice leaves through
     * onLeaderboardIntervalTypeClicked; nothing in this class links the two.
     */
    public final StateFlow<LeaderboardIntervalType> leaderboardIntervalTypeFlow;

    public final StateFlow<LeaderboardSexFilterType> leaderboardSexFilterTypeFlow;

    /**
     * Each handler is compared with its own equals, so state equality depends on how its lambda
     * defines it.
     */
    public final Function1<LeaderboardAgeFilterType, Unit> onLeaderboardAgeFilterTypeClicked;

    public final Function1<LeaderboardHandicapFilterType, Unit> onLeaderboardHandicapMaxFilterTypeClicked;

    public final Function1<LeaderboardHandicapFilterType, Unit> onLeaderboardHandicapMinFilterTypeClicked;

    /**
     * Handlers return Unit, so any result of a choice has to come back through the flows, not
     * through the call.
     */
    public final Function1<LeaderboardIntervalType, Unit> onLeaderboardIntervalTypeClicked;

    public final Function1<LeaderboardSexFilterType, Unit> onLeaderboardSexFilterTypeClicked;

    /**
     * The three item flows share one type, and so do the three rank flows and the handicap min and
     * max flows and handlers. A swapped argument, such as handicap min and max, still compiles and
     * silently mixes the filters up. equals, hashCode and toString keep one order of their own, not
     * this one nor the field declaration order, so keep all three in step when adding a field.
     */
    public LeaderboardsUiState(StateFlow<Boolean> isPremiumUserFlow, StateFlow<CurrentUnitPrefs> currentUnitPrefsFlow, StateFlow<List<LeaderboardItem>> driverSpeedLeaderboardItemsFlow, StateFlow<Object> driverSpeedCurrentRankFlow, StateFlow<List<LeaderboardItem>> ballSpeedLeaderboardItemsFlow, StateFlow<Object> ballSpeedCurrentRankFlow, StateFlow<List<LeaderboardItem>> distanceGainedLeaderboardItemsFlow, StateFlow<Object> distanceGainedCurrentRankFlow, StateFlow<LeaderboardIntervalType> leaderboardIntervalTypeFlow, StateFlow<LeaderboardAgeFilterType> leaderboardAgeFilterTypeFlow, StateFlow<LeaderboardSexFilterType> leaderboardSexFilterTypeFlow, StateFlow<LeaderboardHandicapFilterType> leaderboardHandicapMinFilterTypeFlow, StateFlow<LeaderboardHandicapFilterType> leaderboardHandicapMaxFilterTypeFlow, Function1<LeaderboardIntervalType, Unit> onLeaderboardIntervalTypeClicked, Function1<LeaderboardAgeFilterType, Unit> onLeaderboardAgeFilterTypeClicked, Function1<LeaderboardSexFilterType, Unit> onLeaderboardSexFilterTypeClicked, Function1<LeaderboardHandicapFilterType, Unit> onLeaderboardHandicapMinFilterTypeClicked, Function1<LeaderboardHandicapFilterType, Unit> onLeaderboardHandicapMaxFilterTypeClicked) {
        // Assignments follow the equals order rather than the parameter list. Each field is set
        // exactly once and independently, so their order has no effect.
        this.currentUnitPrefsFlow = currentUnitPrefsFlow;
        this.isPremiumUserFlow = isPremiumUserFlow;
        this.ballSpeedLeaderboardItemsFlow = ballSpeedLeaderboardItemsFlow;
        this.driverSpeedLeaderboardItemsFlow = driverSpeedLeaderboardItemsFlow;
        this.distanceGainedLeaderboardItemsFlow = distanceGainedLeaderboardItemsFlow;
        this.ballSpeedCurrentRankFlow = ballSpeedCurrentRankFlow;
        this.driverSpeedCurrentRankFlow = driverSpeedCurrentRankFlow;
        this.distanceGainedCurrentRankFlow = distanceGainedCurrentRankFlow;
        // The five selection flows and, below, the five handlers are assigned in the same filter
        // order: interval, age, sex, handicap min, handicap max.
        this.leaderboardIntervalTypeFlow = leaderboardIntervalTypeFlow;
        this.leaderboardAgeFilterTypeFlow = leaderboardAgeFilterTypeFlow;
        this.leaderboardSexFilterTypeFlow = leaderboardSexFilterTypeFlow;
        this.leaderboardHandicapMinFilterTypeFlow = leaderboardHandicapMinFilterTypeFlow;
        this.leaderboardHandicapMaxFilterTypeFlow = leaderboardHandicapMaxFilterTypeFlow;
        // Handlers, like the flows, are stored without a null check. A null field lets the
        // constructor succeed, but equals and hashCode on this state then throw
        // NullPointerException, while toString prints null.
        this.onLeaderboardIntervalTypeClicked = onLeaderboardIntervalTypeClicked;
        this.onLeaderboardAgeFilterTypeClicked = onLeaderboardAgeFilterTypeClicked;
        this.onLeaderboardSexFilterTypeClicked = onLeaderboardSexFilterTypeClicked;
        this.onLeaderboardHandicapMinFilterTypeClicked = onLeaderboardHandicapMinFilterTypeClicked;
        // This is the last assignment. From here every field is final and the object never
        // changes, so new values can only arrive through the flows themselves.
        this.onLeaderboardHandicapMaxFilterTypeClicked = onLeaderboardHandicapMaxFilterTypeClicked;
    }

    /**
     * Two states are equal only when all eighteen fields match pairwise. The checks run in
     * the order of hashCode and toString and stop at the first mismatch.
     */
    public final boolean equals(Object obj) {
        // The same reference is equal at once, skipping all eighteen comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing. The
        // class is final, so no subclass can make this check asymmetric.
        if (!(obj instanceof LeaderboardsUiState)) {
            return false;
        }
        // The cast cannot fail, since the instanceof check above has passed.
        LeaderboardsUiState leaderboardsUiState = (LeaderboardsUiState) obj;
        // Each field's equals runs on this object's value with the other's as argument. Two
        // separately built states that share the same flow and handler objects therefore still
        // compare equal.
        return this.currentUnitPrefsFlow.equals(leaderboardsUiState.currentUnitPrefsFlow) && this.isPremiumUserFlow.equals(leaderboardsUiState.isPremiumUserFlow) && this.ballSpeedLeaderboardItemsFlow.equals(leaderboardsUiState.ballSpeedLeaderboardItemsFlow) && this.driverSpeedLeaderboardItemsFlow.equals(leaderboardsUiState.driverSpeedLeaderboardItemsFlow) && this.distanceGainedLeaderboardItemsFlow.equals(leaderboardsUiState.distanceGainedLeaderboardItemsFlow) && this.ballSpeedCurrentRankFlow.equals(leaderboardsUiState.ballSpeedCurrentRankFlow) && this.driverSpeedCurrentRankFlow.equals(leaderboardsUiState.driverSpeedCurrentRankFlow) && this.distanceGainedCurrentRankFlow.equals(leaderboardsUiState.distanceGainedCurrentRankFlow) && this.leaderboardIntervalTypeFlow.equals(leaderboardsUiState.leaderboardIntervalTypeFlow) && this.leaderboardAgeFilterTypeFlow.equals(leaderboardsUiState.leaderboardAgeFilterTypeFlow) && this.leaderboardSexFilterTypeFlow.equals(leaderboardsUiState.leaderboardSexFilterTypeFlow) && this.leaderboardHandicapMinFilterTypeFlow.equals(leaderboardsUiState.leaderboardHandicapMinFilterTypeFlow) && this.leaderboardHandicapMaxFilterTypeFlow.equals(leaderboardsUiState.leaderboardHandicapMaxFilterTypeFlow) && this.onLeaderboardIntervalTypeClicked.equals(leaderboardsUiState.onLeaderboardIntervalTypeClicked) && this.onLeaderboardAgeFilterTypeClicked.equals(leaderboardsUiState.onLeaderboardAgeFilterTypeClicked) && this.onLeaderboardSexFilterTypeClicked.equals(leaderboardsUiState.onLeaderboardSexFilterTypeClicked) && this.onLeaderboardHandicapMinFilterTypeClicked.equals(leaderboardsUiState.onLeaderboardHandicapMinFilterTypeClicked) && this.onLeaderboardHandicapMaxFilterTypeClicked.equals(leaderboardsUiState.onLeaderboardHandicapMaxFilterTypeClicked);
    }

    /**
     * Matches equals as long as each field keeps the usual equals and hashCode contract: equal
     * fields give equal hashes, so equal states give the same result.
     */
    public final int hashCode() {
        // Polynomial hash over all eighteen fields in the order of equals, where each step is h =
        // h*31 + next. With three fields hashing 1, 1, 1 it would be (1*31 + 1)*31 + 1 = 993. Int
        // overflow wraps silently, which equal states still agree on.
        return this.onLeaderboardHandicapMaxFilterTypeClicked.hashCode() + ((this.onLeaderboardHandicapMinFilterTypeClicked.hashCode() + ((this.onLeaderboardSexFilterTypeClicked.hashCode() + ((this.onLeaderboardAgeFilterTypeClicked.hashCode() + ((this.onLeaderboardIntervalTypeClicked.hashCode() + ((this.leaderboardHandicapMaxFilterTypeFlow.hashCode() + ((this.leaderboardHandicapMinFilterTypeFlow.hashCode() + ((this.leaderboardSexFilterTypeFlow.hashCode() + ((this.leaderboardAgeFilterTypeFlow.hashCode() + ((this.leaderboardIntervalTypeFlow.hashCode() + ((this.distanceGainedCurrentRankFlow.hashCode() + ((this.driverSpeedCurrentRankFlow.hashCode() + ((this.ballSpeedCurrentRankFlow.hashCode() + ((this.distanceGainedLeaderboardItemsFlow.hashCode() + ((this.driverSpeedLeaderboardItemsFlow.hashCode() + ((this.ballSpeedLeaderboardItemsFlow.hashCode() + ((this.isPremiumUserFlow.hashCode() + (this.currentUnitPrefsFlow.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * String concatenation renders a null field as null, so this call succeeds even where equals
     * and hashCode would throw.
     */
    public final String toString() {
        // Fields print in the order of equals and hashCode.
        return "LeaderboardsUiState(currentUnitPrefsFlow=" + this.currentUnitPrefsFlow + ", isPremiumUserFlow=" + this.isPremiumUserFlow + ", ballSpeedLeaderboardItemsFlow=" + this.ballSpeedLeaderboardItemsFlow + ", driverSpeedLeaderboardItemsFlow=" + this.driverSpeedLeaderboardItemsFlow + ", distanceGainedLeaderboardItemsFlow=" + this.distanceGainedLeaderboardItemsFlow + ", ballSpeedCurrentRankFlow=" + this.ballSpeedCurrentRankFlow + ", driverSpeedCurrentRankFlow=" + this.driverSpeedCurrentRankFlow + ", distanceGainedCurrentRankFlow=" + this.distanceGainedCurrentRankFlow + ", leaderboardIntervalTypeFlow=" + this.leaderboardIntervalTypeFlow + ", leaderboardAgeFilterTypeFlow=" + this.leaderboardAgeFilterTypeFlow + ", leaderboardSexFilterTypeFlow=" + this.leaderboardSexFilterTypeFlow + ", leaderboardHandicapMinFilterTypeFlow=" + this.leaderboardHandicapMinFilterTypeFlow + ", leaderboardHandicapMaxFilterTypeFlow=" + this.leaderboardHandicapMaxFilterTypeFlow + ", onLeaderboardIntervalTypeClicked=" + this.onLeaderboardIntervalTypeClicked + ", onLeaderboardAgeFilterTypeClicked=" + this.onLeaderboardAgeFilterTypeClicked + ", onLeaderboardSexFilterTypeClicked=" + this.onLeaderboardSexFilterTypeClicked + ", onLeaderboardHandicapMinFilterTypeClicked=" + this.onLeaderboardHandicapMinFilterTypeClicked + ", onLeaderboardHandicapMaxFilterTypeClicked=" + this.onLeaderboardHandicapMaxFilterTypeClicked + ')';
    }
}
