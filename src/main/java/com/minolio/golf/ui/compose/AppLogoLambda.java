/*
 * Captures the arguments of one AppLogo call so Compose can repeat it on recomposition. invoke
 * passes them, with refreshed changed flags, to AppLogoKt.AppLogo_Dt02yhY.
 */
package com.minolio.golf.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that draws AppLogo again with the captured arguments.
 *
 * @noinspection ALL
 */
public final class AppLogoLambda implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The argument order here differs from the AppLogo_Dt02yhY call, and invoke puts the arguments
     * back in order.
     */
    public AppLogoLambda(float size, int changedFlags, int defaultFlags, long color, Modifier modifier) {
        this.size = size;
        this.modifier = modifier;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags)
    {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Setting bit 0 of the stored flags forces Compose to run the body rather than skip it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AppLogoKt.AppLogo_Dt02yhY(modifier, size, color, composerImpl, updatedFlags, defaultFlags);

        return Unit.INSTANCE;
    }
}
