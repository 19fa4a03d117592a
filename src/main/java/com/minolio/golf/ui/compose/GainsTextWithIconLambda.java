/*
 * Captures color and percent from a GainsTextWithIcon call and passes them back to
 * GainsTextWithIcon_Iv8Zu3U when Compose recomposes that scope.
 */
package com.minolio.golf.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;

import com.minolio.shared.golf.inline.Percent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/**
 * Recompose callback that draws GainsTextWithIcon again with the captured arguments.
 */
public final class GainsTextWithIconLambda implements Function2 {
    public final int changedFlags;
    public final long color;
    public final Percent percent;

    /**
     * Stores only what the composable needs; the changed flags come from the original call.
     */
    public GainsTextWithIconLambda(long color, Percent percent, int changedFlags) {
        this.color = color;
        this.percent = percent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Bit 0 forces the body to run; no default-flags mask is passed, because this composable
        // call takes none.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        GainsTextWithIconKt.GainsTextWithIcon_Iv8Zu3U(this.color, this.percent, composerImpl, updatedFlags);
        return Unit.INSTANCE;
    }
}
