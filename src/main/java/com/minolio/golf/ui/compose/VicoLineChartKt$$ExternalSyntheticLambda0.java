/*
 * Replays VicoLineChartKt.VicoLineChart for a captured chart entry model, modifier, list, height
 * and changed mask. It does this whenever invoke is called with a composer, and returns Unit.
 */
package com.minolio.golf.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.patrykandpatrick.vico.core.entry.ChartEntryModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VicoLineChartKt$$ExternalSyntheticLambda0 implements Function2 {
    public final ChartEntryModel f$0;
    public final Modifier f$1;
    public final List f$2;
    public final float f$3;
    public final int f$4;

    public VicoLineChartKt$$ExternalSyntheticLambda0(ChartEntryModel model, Modifier modifier, List list, float height, int changed) {
        this.f$0 = model;
        this.f$1 = modifier;
        this.f$2 = list;
        this.f$3 = height;
        this.f$4 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Integer) changed).getClass();
        // Setting bit 0 turns a captured mask of 2 into 3 before updateChangedFlags. The value of
        // the invoke argument is not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1);
        // Passing 0 as the defaults mask means the stored modifier, list and height are used as
        // given rather than replaced by defaults.
        VicoLineChartKt.VicoLineChart(this.f$0, this.f$1, this.f$2, this.f$3, composerImpl, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
