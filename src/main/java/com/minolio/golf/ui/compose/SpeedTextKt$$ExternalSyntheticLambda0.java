/*
 * Holds every argument of one SpeedText call and replays it. The constructor stores the speed,
 * unit, modifier, flag, color, font weight, style and the changed and defaults masks. Each time
 * invoke receives a composer, it calls MeasurementTextKt.SpeedText_3f6hBDE again with those same
 * values. No other state is kept, so the object can be invoked any number of times.
 */
package com.minolio.golf.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.minolio.shared.golf.inline.Speed;
import com.minolio.shared.golf.type.SpeedUnitType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpeedTextKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Speed f$0;
    public final SpeedUnitType f$1;
    public final Modifier f$2;
    public final boolean f$3;
    public final long f$4;
    public final FontWeight f$5;
    public final TextStyle f$6;
    public final int f$7;
    public final int f$8;

    public SpeedTextKt$$ExternalSyntheticLambda0(Speed speed, SpeedUnitType speedUnitType, Modifier modifier, boolean flag, long color, FontWeight fontWeight, TextStyle textStyle, int changed, int defaults) {
        this.f$0 = speed;
        this.f$1 = speedUnitType;
        this.f$2 = modifier;
        this.f$3 = flag;
        this.f$4 = color;
        this.f$5 = fontWeight;
        this.f$6 = textStyle;
        this.f$7 = changed;
        this.f$8 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer must be a ComposerImpl. The next statement casts the changed argument to
        // Integer only as a type check, so it throws on null or on a non-Integer, and its value is
        // then ignored.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Integer) changed).getClass();
        // The stored mask gets bit 0 set (4 becomes 5) and is then passed through
        // updateChangedFlags. The caller's current flags are never consulted.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$7 | 1);
        // The defaults mask is forwarded unchanged, so parameters left defaulted at construction
        // stay defaulted on every replay.
        MeasurementTextKt.SpeedText_3f6hBDE(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, composerImpl, updateChangedFlags, this.f$8);
        return Unit.INSTANCE;
    }
}
