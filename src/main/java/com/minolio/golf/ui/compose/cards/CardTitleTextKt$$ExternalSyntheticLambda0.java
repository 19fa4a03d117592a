/*
 * Replays a CardTitleText call. The constructor captures the text, modifier, flag, max lines,
 * color, font weight and the changed and defaults masks. On invoke it passes them, together with
 * the supplied composer, to CardTitleTextKt.CardTitleText_FHprtrg.
 */
package com.minolio.golf.ui.compose.cards;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class CardTitleTextKt$$ExternalSyntheticLambda0 implements Function2 {
    public final String f$0;
    public final Modifier f$1;
    public final boolean f$2;
    public final int f$3;
    public final long f$4;
    public final FontWeight f$5;
    public final int f$6;
    public final int f$7;

    public CardTitleTextKt$$ExternalSyntheticLambda0(String text, Modifier modifier, boolean flag, int maxLines, long color, FontWeight fontWeight, int changed, int defaults) {
        this.f$0 = text;
        this.f$1 = modifier;
        this.f$2 = flag;
        this.f$3 = maxLines;
        this.f$4 = color;
        this.f$5 = fontWeight;
        this.f$6 = changed;
        this.f$7 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Integer) changed).getClass();
        // Only the captured changed mask is used, with bit 0 set. The changed argument of invoke
        // is cast for its type and then dropped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
        // The defaults mask is forwarded as captured, so any parameter the first call left
        // defaulted stays defaulted on each replay.
        CardTitleTextKt.CardTitleText_FHprtrg(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, composerImpl, updateChangedFlags, this.f$7);
        return Unit.INSTANCE;
    }
}
