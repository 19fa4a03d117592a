/*
 * Captures the modifier and enabled state of a PremiumIcon call so Compose can rerun
 * PremiumIconKt.PremiumIcon on recomposition, with the stored default mask and freshly computed
 * changed flags.
 */
package com.minolio.golf.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that draws PremiumIcon again with the captured arguments.
 */
public final class PremiumIconLambda implements Function2 {
    public final int changedFlags;
    public final boolean enabled;
    public final Modifier modifier;
    public final int defaultFlags;

    /**
     * Takes its arguments in the same order as the PremiumIcon parameters.
     */
    public PremiumIconLambda(Modifier modifier, boolean enabled,
            int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags)
            {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Number)changedFlags).intValue();
        // The flags are computed inline: bit 0 forces the body to run, and defaultFlags tells
        // which parameters use their defaults.
        PremiumIconKt.PremiumIcon(
                this.modifier,
                this.enabled,
                composerImpl,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags
        );

        return Unit.INSTANCE;
    }

}
