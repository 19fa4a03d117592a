/*
 * Stores the arguments of one TextWithCircleBorder call (text, modifier, border width and color,
 * font weight, text color and changed mask). Each time invoke receives a composer, it replays
 * TextWithCircleBorderKt.TextWithCircleBorder_BpVvv4A with them.
 */
package com.minolio.golf.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextWithCircleBorderKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Modifier f$1;
    public final float f$2;
    public final long f$3;
    public final FontWeight f$4;
    public final long f$5;
    public final int f$6;
    public final String f$0;

    public TextWithCircleBorderKt$$ExternalSyntheticLambda0(String text, Modifier modifier, float borderWidth, long borderColor, FontWeight weight, long textColor, int changed) {
        this.f$0 = text;
        this.f$1 = modifier;
        this.f$2 = borderWidth;
        this.f$3 = borderColor;
        this.f$4 = weight;
        this.f$5 = textColor;
        this.f$6 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Integer) changed).getClass();
        // Only the captured mask is used, with its lowest bit set. The Integer passed to invoke is
        // checked for type above and then dropped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
        // The final 0 is the defaults mask: no parameter is marked as defaulted, so every stored
        // value is used as given.
        TextWithCircleBorderKt.TextWithCircleBorder_BpVvv4A(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, composerImpl, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
