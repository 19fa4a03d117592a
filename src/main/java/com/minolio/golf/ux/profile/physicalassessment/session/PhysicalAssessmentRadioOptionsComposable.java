/*
 * Builds a two-argument callable that renders one of two radio-option composables again, picked by
 * classId. A classId of 0 calls BooleanRadioButtonOptions, and any other value calls
 * HoldRadioButtonOptions. Both receive the same selected-value flow, selection callback and
 * modifier, with the composer taken from the first argument. The second argument is not used.
 */
package com.minolio.golf.ux.profile.physicalassessment.session;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class PhysicalAssessmentRadioOptionsComposable implements Function2 {
    public final int classId;
    public final int changed;
    public final StateFlow selectedFlow;
    public final Function1 onSelect;
    public final Modifier modifier;

    /**
     * The argument order is flow, callback, modifier, then changed (i), then classId (i2).
     */
    public PhysicalAssessmentRadioOptionsComposable(StateFlow stateFlowImpl, Function1 function1, Modifier modifier, int i, int i2) {
        this.classId = i2;
        this.selectedFlow = stateFlowImpl;
        this.onSelect = function1;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                // The stored flags get bit 0 set and pass through updateChangedFlags on every
                // call, so the field itself never changes.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 function1 = this.onSelect;
                // Both branches pass the same trailing 0 after the adjusted flags.
                PhysicalAssessmentSessionScreenKt.BooleanRadioButtonOptions(this.selectedFlow, function1, this.modifier, composerImpl, updateChangedFlags, 0);
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 function12 = this.onSelect;
                PhysicalAssessmentSessionScreenKt.HoldRadioButtonOptions(this.selectedFlow, function12, this.modifier, composerImpl2, updateChangedFlags2, 0);
                return Unit.INSTANCE;
        }
    }
}
