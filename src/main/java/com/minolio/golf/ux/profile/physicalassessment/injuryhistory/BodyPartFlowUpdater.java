/*
 * Writes one yes/no answer into the matching body-part flow of a
 * GetPhysicalInjuryHistoryUiStateUseCase. Each instance is bound to a use case and an integer
 * index when it is built. invoke casts its argument to Boolean, picks the flow by that index and
 * sets its value, returning Unit to meet the Function1 contract.
 */
package com.minolio.golf.ux.profile.physicalassessment.injuryhistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BodyPartFlowUpdater implements Function1 {
    public final int $index;
    public final GetPhysicalInjuryHistoryUiStateUseCase useCase;

    public BodyPartFlowUpdater(GetPhysicalInjuryHistoryUiStateUseCase getPhysicalInjuryHistoryUiStateUseCase, int index) {
        this.$index = index;
        this.useCase = getPhysicalInjuryHistoryUiStateUseCase;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException here, while null passes the cast and is
        // stored as is.
        Boolean bool = (Boolean) obj;
        int i = this.$index;
        GetPhysicalInjuryHistoryUiStateUseCase getPhysicalInjuryHistoryUiStateUseCase = this.useCase;
        // The index order (0 feet, 1 shoulders and so on up to 9 mid back) differs from the field
        // order, so callers must pass these exact numbers; any index outside 0 to 9, such as 10 or
        // -1, falls to the neck flow.
        switch (i) {
            case 0:
                return updateFlowForBodyPart(bool, getPhysicalInjuryHistoryUiStateUseCase.feetFlow);
            case 1:
                return updateFlowForBodyPart(bool, getPhysicalInjuryHistoryUiStateUseCase.shouldersFlow);
            case 2:
                return updateFlowForBodyPart(bool, getPhysicalInjuryHistoryUiStateUseCase.elbowsFlow);
            case 3:
                return updateFlowForBodyPart(bool, getPhysicalInjuryHistoryUiStateUseCase.wristsFlow);
            case 4:
                return updateFlowForBodyPart(bool, getPhysicalInjuryHistoryUiStateUseCase.handsFlow);
            case 5:
                return updateFlowForBodyPart(bool, getPhysicalInjuryHistoryUiStateUseCase.anklesFlow);
            case 6:
                return updateFlowForBodyPart(bool, getPhysicalInjuryHistoryUiStateUseCase.kneesFlow);
            case 7:
                return updateFlowForBodyPart(bool, getPhysicalInjuryHistoryUiStateUseCase.hipsFlow);
            case 8:
                return updateFlowForBodyPart(bool, getPhysicalInjuryHistoryUiStateUseCase.lowerBackFlow);
            case 9:
                return updateFlowForBodyPart(bool, getPhysicalInjuryHistoryUiStateUseCase.midBackFlow);
            default:
                return updateFlowForBodyPart(bool, getPhysicalInjuryHistoryUiStateUseCase.neckFlow);
        }
    }

    private static Object updateFlowForBodyPart(Boolean bool, MutableStateFlow<Boolean> flow) {
        // MutableStateFlow compares the new value with the current one and emits to collectors
        // only when they differ.
        flow.setValue(bool);
        return Unit.INSTANCE;
    }
}
