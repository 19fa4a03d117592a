/*
 * Captures a text, background color, modifier, border width, border color, font weight, text color
 * and changed mask. When invoked with a composer, it reruns
 * TextWithCircleBorderKt.TextInCircle_yI3okS8 with exactly those values and returns Unit.
 */
package com.minolio.golf.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextInCircleKt$$ExternalSyntheticLambda0 implements Function2 {
    public final long f$1;
    public final Modifier f$2;
    public final float f$3;
    public final long f$4;
    public final FontWeight f$5;
    public final long f$6;
    public final int f$7;
    public final String f$0;

    public TextInCircleKt$$ExternalSyntheticLambda0(String text, long backgroundColor, Modifier modifier, float borderWidth, long borderColor, FontWeight weight, long textColor, int changed) {
        this.f$0 = text;
        this.f$1 = backgroundColor;
        this.f$2 = modifier;
        this.f$3 = borderWidth;
        this.f$4 = borderColor;
        this.f$5 = weight;
        this.f$6 = textColor;
        this.f$7 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A composer that is not a ComposerImpl, or a changed value that is not an Integer, throws
        // a ClassCastException here or on the next line.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Integer) changed).getClass();
        // Bit 0 is forced on in the captured mask before updateChangedFlags, so a stored 0 becomes
        // 1. The changed argument given to invoke plays no part.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$7 | 1);
        TextWithCircleBorderKt.TextInCircle_yI3okS8(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, composerImpl, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
