/*
 * Holds composable lambdas that are built once, at class load, by wrapping the empty bodies above
 * under fixed keys. The top app bar uses lambda_3 as its navigation icon whenever the icon is
 * hidden.
 */
package com.minolio.golf.ux;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$MainAppScaffoldWithNavBarKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(666592049, ComposableSingletons$MainAppScaffoldWithNavBarKt$lambda_1$1.INSTANCE, false);

    static {
        // The second lambda is built but not kept
        new ComposableLambdaImpl(-1905626749, ComposableSingletons$MainAppScaffoldWithNavBarKt$lambda_1$1.INSTANCE1, false);
    }

    public static final ComposableLambdaImpl lambda_3 = new ComposableLambdaImpl(215209297, ComposableSingletons$MainAppScaffoldWithNavBarKt$lambda_1$1.INSTANCE2, false);
}
