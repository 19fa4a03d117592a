/*
 * Captures the modifier, logo size and title size of a LogoWithTitle call so Compose can rerun
 * AppLogoKt.LogoWithTitle_WMci_g0 on recomposition, with refreshed changed flags and the original
 * default mask.
 */
package com.minolio.golf.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that draws LogoWithTitle again with the captured arguments.
 */
public final class LogoWithTitleLambda implements Function2 {
    public final float logoSize;
    public final Modifier modifier;
    public final float titleSize;
    public final int defaultFlags;
    public final int changedFlags;

    /**
     * invoke passes these arguments to the composable in this same order, followed by the composer
     * and the two flag masks.
     */
    public LogoWithTitleLambda(Modifier modifier, float logoSize, float titleSize, int changedFlags,
            int defaultFlags) {
        this.modifier = modifier;
        this.logoSize = logoSize;
        this.titleSize = titleSize;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Number)changedFlags).intValue();
        // Bit 0 forces the body to run rather than be skipped.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AppLogoKt.LogoWithTitle_WMci_g0(this.modifier, this.logoSize, (float) this.titleSize, composerImpl, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
