/*
 * Stores the darkTheme and dynamicColor arguments and the changed flags from one AppTheme call,
 * and replays that call when invoked with a composer. The content it passes is
 * ComposableSingletons$MainActivityKt.lambda_1 on every replay, so only the two booleans and the
 * flags can vary between instances.
 */
package com.minolio.golf.ui.theme;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.minolio.golf.ux.main.ComposableSingletons$MainActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes AppTheme with the captured arguments.
public final class ThemeKt$$ExternalSyntheticLambda1 implements Function2 {
    public final boolean darkTheme;
    public final boolean dynamicColor;
    /**
     * These are the flags from the original call, reused for every replay.
     */
    public final int changed;

    public ThemeKt$$ExternalSyntheticLambda1(int changed, boolean darkTheme, boolean dynamicColor) {
        ComposableLambdaImpl content = ComposableSingletons$MainActivityKt.lambda_1;
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // This cast throws ClassCastException if the composer is any other Composer
        // implementation.
        ComposerImpl impl = (ComposerImpl) composer;
        ((Integer) changedArg).getClass();
        // ORing in 1 forces the lowest bit on before the flags are adjusted, e.g. stored flags 6
        // become 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposableLambdaImpl content = ComposableSingletons$MainActivityKt.lambda_1;
        ThemeKt.AppTheme(darkTheme, dynamicColor, (Function2) content, impl, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
