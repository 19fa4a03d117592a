/*
 * Captures the arguments of a DistanceText or StrengthText call so Compose can rerun it on
 * recomposition. classId picks the target at invoke time: 0 draws
 * MeasurementTextKt.DistanceText_3f6hBDE, and any other value draws StrengthText_3f6hBDE. value
 * and unit are stored untyped and cast back there, so whoever constructs this must pair them with
 * the right classId.
 */
package com.minolio.golf.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.minolio.shared.golf.inline.CarryDistance;
import com.minolio.shared.golf.inline.Strength;
import com.minolio.shared.golf.type.DistanceUnitType;
import com.minolio.shared.golf.type.StrengthUnitType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/**
 * Recompose callback shared by DistanceText (classId 0) and StrengthText (any other classId).
 */
public final class DistanceTextLambda implements Function2
{
    public final int changedFlags;
    public final int classId;
    public final boolean flag;
    public final long color;
    public final Modifier modifier;
    /**
     * Holds a CarryDistance when classId is 0 and a Strength otherwise; a mismatch throws
     * ClassCastException only when invoke runs.
     */
    public final Object value;
    public final FontWeight fontWeight;
    /**
     * Holds a DistanceUnitType for classId 0 and a StrengthUnitType otherwise, matching value.
     */
    public final Enum unit;
    public final TextStyle textStyle;

    /**
     * No default flags are stored; invoke passes 0, so every parameter counts as supplied.
     */
    public DistanceTextLambda(Object value, Enum unit, Modifier modifier, boolean flag, long color,
            FontWeight fontWeight, TextStyle style, final int changedFlags, int classId) {
        this.classId = classId;
        this.value = value;
        this.unit = unit;
        this.modifier = modifier;
        this.flag = flag;
        this.color = color;
        this.fontWeight = fontWeight;
        this.textStyle = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags)
    {
        switch (classId) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // OR-ing in 1 marks the recomposition as forced, so the body runs instead of being
                // skipped.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MeasurementTextKt.DistanceText_3f6hBDE(
                        (CarryDistance) this.value,
                        (DistanceUnitType) this.unit,
                        this.modifier,
                        this.flag,
                        this.color,
                        this.fontWeight,
                        this.textStyle,
                        composerImpl,
                        updatedFlags, 0
                );
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Takes the same arguments as the distance branch; only the casts of value and
                // unit differ.
                MeasurementTextKt.StrengthText_3f6hBDE(
                        (Strength) this.value,
                        (StrengthUnitType) this.unit,
                        this.modifier,
                        this.flag,
                        this.color,
                        this.fontWeight,
                        this.textStyle,
                        composerImpl,
                        updatedFlags, 0
                );
                return Unit.INSTANCE;
            }
        }


    }
}
