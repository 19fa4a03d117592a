/*
 * Wraps an AppScaffold_WL0kg64 call in a two-argument composable body. It forwards the captured
 * top bar, floating action button, button position, content insets, modifier, scroll behavior and
 * content, with a fixed flag value of 6. When the low two bits of the incoming flags equal 2 and
 * the composer is skipping, it calls skipToGroupEnd instead of calling the scaffold.
 */
package com.minolio.golf.ux;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.room.CoroutinesRoomKt;

import com.minolio.golf.startup.AppUpgrade;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainAppScaffoldWithNavBarKt$MainAppScaffoldWithNavBar$4 implements Function2 {
    public final ComposableLambdaImpl $content;
    public final Function2 $floatingActionButton;
    public final int $floatingActionButtonPosition;
    public final WindowInsets $contentWindowInsets;
    public final Modifier $modifier;
    public final AppUpgrade $scrollBehavior;
    public final ComposableLambdaImpl $topAppBar;

    /**
     * The first constructor argument is stored as $topAppBar and the last as $content, even though
     * the fields declare $content first. Callers must pass the top bar first.
     */
    public MainAppScaffoldWithNavBarKt$MainAppScaffoldWithNavBar$4(ComposableLambdaImpl composableLambdaImpl, Function2 function2, int i, WindowInsets windowInsets, Modifier modifier, AppUpgrade appUpgrade, ComposableLambdaImpl composableLambdaImpl2) {
        this.$topAppBar = composableLambdaImpl;
        this.$floatingActionButton = function2;
        this.$floatingActionButtonPosition = i;
        this.$contentWindowInsets = windowInsets;
        this.$modifier = modifier;
        this.$scrollBehavior = appUpgrade;
        this.$content = composableLambdaImpl2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        // Example: with flags 2 and a skipping composer the scaffold is not called at all; with
        // flags 0, or with a composer that is not skipping, it is always called.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            CoroutinesRoomKt.AppScaffold_WL0kg64(this.$topAppBar, this.$floatingActionButton, this.$floatingActionButtonPosition, this.$contentWindowInsets, this.$modifier, this.$scrollBehavior, this.$content, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
