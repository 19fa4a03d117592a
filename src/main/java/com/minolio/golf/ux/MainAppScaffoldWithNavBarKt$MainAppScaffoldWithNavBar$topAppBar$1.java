/*
 * Builds the top app bar body for the scaffold. When this body is not skipped, it chooses a
 * navigation icon lambda and wraps the captured actions in a remembered composable lambda. It then
 * passes both, together with the title and the scroll behavior, to TopAppBar_GHTll3U. The choice
 * of icon runs inside a replace group that startReplaceGroup opens and end(false) closes, so those
 * two calls must stay paired around it.
 */
package com.minolio.golf.ux;

import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ThreadMap_jvmKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.minolio.golf.startup.AppUpgrade;
import com.minolio.golf.ux.home.HomeScreenKt$HomeScreen$1;
import com.minolio.golf.ux.stats.StatsScreenKt$StatsScreen$2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MainAppScaffoldWithNavBarKt$MainAppScaffoldWithNavBar$topAppBar$1 implements Function2 {
    public final Function3 $actions;
    public final boolean $navigationIconVisible;
    public final ImageVector $navigationIcon;
    public final Function0 $onNavigationClick;
    public final AppUpgrade $scrollBehavior;
    public final ComposableLambdaImpl $title;

    public MainAppScaffoldWithNavBarKt$MainAppScaffoldWithNavBar$topAppBar$1(ComposableLambdaImpl composableLambdaImpl, boolean z, AppUpgrade appUpgrade, Function0 function0, ImageVector imageVector, Function3 function3) {
        this.$title = composableLambdaImpl;
        this.$navigationIconVisible = z;
        this.$scrollBehavior = appUpgrade;
        this.$onNavigationClick = function0;
        this.$navigationIcon = imageVector;
        this.$actions = function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-559998634);
            // When the icon is hidden, the shared lambda_3, which draws nothing, is used.
            // Otherwise rememberComposableLambda, under a fixed key, supplies a lambda that wraps
            // the click handler and the icon.
            ComposableLambdaImpl navigationIconLambda = !this.$navigationIconVisible ? ComposableSingletons$MainAppScaffoldWithNavBarKt.lambda_3 : ThreadMap_jvmKt.rememberComposableLambda(-402301990, composer, new StatsScreenKt$StatsScreen$2(1, this.$onNavigationClick, this.$navigationIcon));
            composer.end(false);
            // The actions lambda is remembered under its own key every time this branch runs,
            // whether or not the navigation icon is shown. The scroll behavior is passed straight
            // through to the app bar.
            AppBarKt.TopAppBar_GHTll3U(this.$title, null, navigationIconLambda, ThreadMap_jvmKt.rememberComposableLambda(-1574658209, composer, new HomeScreenKt$HomeScreen$1(this.$actions, 2)), 0.0f, null, null, this.$scrollBehavior, composer, 3072, 114);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
