/*
 * Holds the state of the injury-history questionnaire: one nullable Boolean flow per body part
 * plus a dialog flow, all starting at null. Each body-part change handler passes its value through
 * a fresh BodyPartFlowUpdater, which sets the matching flow. onNextClick hands a navigate callback
 * to InjuryHistoryNavigation, which sends a pop-and-navigate action to the pain-issues route.
 * Observers read the public flows directly.
 */
package com.minolio.golf.ux.profile.physicalassessment.injuryhistory;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState;

public final class GetPhysicalInjuryHistoryUiStateUseCase {

    // Dialog State
    public final MutableStateFlow<DialogUiState> dialogUiStateFlow;

    /**
     * Every flow begins at null, a third state distinct from true and false, until a handler
     * writes a value.
     */
    public GetPhysicalInjuryHistoryUiStateUseCase() {
        this.feetFlow = StateFlowKt.MutableStateFlow(null);
        this.anklesFlow = StateFlowKt.MutableStateFlow(null);
        this.kneesFlow = StateFlowKt.MutableStateFlow(null);
        this.hipsFlow = StateFlowKt.MutableStateFlow(null);
        this.lowerBackFlow = StateFlowKt.MutableStateFlow(null);
        this.midBackFlow = StateFlowKt.MutableStateFlow(null);
        this.neckFlow = StateFlowKt.MutableStateFlow(null);
        this.shouldersFlow = StateFlowKt.MutableStateFlow(null);
        this.elbowsFlow = StateFlowKt.MutableStateFlow(null);
        this.wristsFlow = StateFlowKt.MutableStateFlow(null);
        this.handsFlow = StateFlowKt.MutableStateFlow(null);
        // The dialog flow is only given its initial value here, and no method of this class writes
        // to it.
        dialogUiStateFlow = StateFlowKt.MutableStateFlow(null);
    }

    /**
     * These fields are public and writable through setValue, so any holder of the use case can set
     * them directly, as BodyPartFlowUpdater does.
     */
    public final MutableStateFlow<Boolean> feetFlow;
    public final MutableStateFlow<Boolean> anklesFlow;
    public final MutableStateFlow<Boolean> kneesFlow;
    public final MutableStateFlow<Boolean> hipsFlow;
    public final MutableStateFlow<Boolean> lowerBackFlow;
    public final MutableStateFlow<Boolean> midBackFlow;
    public final MutableStateFlow<Boolean> neckFlow;
    public final MutableStateFlow<Boolean> shouldersFlow;
    public final MutableStateFlow<Boolean> elbowsFlow;
    public final MutableStateFlow<Boolean> wristsFlow;
    public final MutableStateFlow<Boolean> handsFlow;

    // Each answer goes into its body part's flow.
    public final void onFeetChange(Boolean value) { new BodyPartFlowUpdater(this, 0).invoke(value); }
    /**
     * Each handler builds a new updater on every call. Its index literal must match the case in
     * BodyPartFlowUpdater.invoke, so changing either side alone would send answers to the wrong
     * body part.
     */
    public final void onShouldersChange(Boolean value) { new BodyPartFlowUpdater(this, 1).invoke(value); }
    public final void onElbowsChange(Boolean value) { new BodyPartFlowUpdater(this, 2).invoke(value); }
    public final void onWristsChange(Boolean value) { new BodyPartFlowUpdater(this, 3).invoke(value); }
    public final void onHandsChange(Boolean value) { new BodyPartFlowUpdater(this, 4).invoke(value); }
    public final void onAnklesChange(Boolean value) { new BodyPartFlowUpdater(this, 5).invoke(value); }
    public final void onKneesChange(Boolean value) { new BodyPartFlowUpdater(this, 6).invoke(value); }
    public final void onHipsChange(Boolean value) { new BodyPartFlowUpdater(this, 7).invoke(value); }
    public final void onLowerBackChange(Boolean value) { new BodyPartFlowUpdater(this, 8).invoke(value); }
    public final void onMidBackChange(Boolean value) { new BodyPartFlowUpdater(this, 9).invoke(value); }
    /**
     * Index 10 has no case of its own and reaches the switch's default branch, which writes the
     * neck flow.
     */
    public final void onNeckChange(Boolean value) { new BodyPartFlowUpdater(this, 10).invoke(value); }

    // Next goes on to the current pain questions in place of this screen.
    public final void onNextClick(Function1 navigate) { new InjuryHistoryNavigation(this, navigate).invoke(); }

}
