package com.minolio.golf.ux.profile.physicalassessment.injuryhistory;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowImpl;

/**
 * Holds one state flow per body part plus one for the dialog. The constructor fills them all, so
 * no field is ever unset after construction.
 */
public final class GetPhysicalInjuryHistoryUiStateUseCase {

    // Dialog State
    public final StateFlowImpl dialogUiStateFlow;

    /**
     * Every flow starts at null, so a body part holds no Boolean until a BodyPartFlowUpdater
     * writes one.
     */
    public GetPhysicalInjuryHistoryUiStateUseCase() {
        this.feetFlow = FlowKt.MutableStateFlow(null);
        this.anklesFlow = FlowKt.MutableStateFlow(null);
        this.kneesFlow = FlowKt.MutableStateFlow(null);
        this.hipsFlow = FlowKt.MutableStateFlow(null);
        this.lowerBackFlow = FlowKt.MutableStateFlow(null);
        this.midBackFlow = FlowKt.MutableStateFlow(null);
        this.neckFlow = FlowKt.MutableStateFlow(null);
        this.shouldersFlow = FlowKt.MutableStateFlow(null);
        this.elbowsFlow = FlowKt.MutableStateFlow(null);
        this.wristsFlow = FlowKt.MutableStateFlow(null);
        this.handsFlow = FlowKt.MutableStateFlow(null);
        dialogUiStateFlow = FlowKt.MutableStateFlow(null);
    }

    public final StateFlowImpl feetFlow;
    public final StateFlowImpl anklesFlow;
    public final StateFlowImpl kneesFlow;
    public final StateFlowImpl hipsFlow;
    public final StateFlowImpl lowerBackFlow;
    public final StateFlowImpl midBackFlow;
    public final StateFlowImpl neckFlow;
    public final StateFlowImpl shouldersFlow;
    public final StateFlowImpl elbowsFlow;
    public final StateFlowImpl wristsFlow;
    public final StateFlowImpl handsFlow;


}
