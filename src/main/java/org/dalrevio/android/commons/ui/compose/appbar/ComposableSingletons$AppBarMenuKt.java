/*
 * Wraps the more-vert icon lambda in a ComposableLambdaImpl created once in a static field.
 */
package org.dalrevio.android.commons.ui.compose.appbar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$AppBarMenuKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(1773867169, ComposableSingletons$AppBarMenuKt$lambda_1$1.INSTANCE, false);
}
