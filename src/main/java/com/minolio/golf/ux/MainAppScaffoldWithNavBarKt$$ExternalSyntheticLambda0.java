/*
 * Captures all fourteen arguments of a MainAppScaffoldWithNavBar_B_4xLaY call so that the same
 * call can be made again later, given only a composer and an int. When invoked, the wrapper checks
 * the int, recomputes the two changed-flag words from the captured values and repeats the call
 * with the composer it was handed.
 */
package com.minolio.golf.ux;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.room.CoroutinesRoomKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MainAppScaffoldWithNavBarKt$$ExternalSyntheticLambda0 implements Function2 {
    public final String f$0;
    public final Modifier f$1;
    public final boolean f$2;
    public final ImageVector f$3;
    public final Function0 f$4;
    public final boolean f$5;
    public final Function3 f$6;
    public final Function2 f$7;
    public final int f$8;
    public final WindowInsets f$9;
    public final ComposableLambdaImpl f$10;
    public final int f$11;
    public final int f$12;
    public final int f$13;

    public MainAppScaffoldWithNavBarKt$$ExternalSyntheticLambda0(String str, Modifier modifier, boolean z, ImageVector imageVector, Function0 function0, boolean z2, Function3 function3, Function2 function2, int i, WindowInsets windowInsets, ComposableLambdaImpl composableLambdaImpl, int i2, int i3, int i4) {
        this.f$0 = str;
        this.f$1 = modifier;
        this.f$2 = z;
        this.f$3 = imageVector;
        this.f$4 = function0;
        this.f$5 = z2;
        this.f$6 = function3;
        this.f$7 = function2;
        this.f$8 = i;
        this.f$9 = windowInsets;
        this.f$10 = composableLambdaImpl;
        this.f$11 = i2;
        this.f$12 = i3;
        this.f$13 = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on in the first flag word before conversion, so a captured 6
        // becomes 7 and a captured 7 stays 7. The second word, f$12, is converted as it was
        // captured.
        int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.f$11 | 1);
        int updateChangedFlags2 = AnchoredGroupPath.updateChangedFlags(this.f$12);
        // The third int, f$13, goes through untouched, unlike the two flag words above, which both
        // pass through updateChangedFlags.
        int i = this.f$13;
        // Captured fields are passed in the order f$0 to f$10, then the composer. Any change to
        // the callee's parameter list must be matched by this order and by the constructor's.
        CoroutinesRoomKt.MainAppScaffoldWithNavBar_B_4xLaY(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, composer, updateChangedFlags, updateChangedFlags2, i);
        return Unit.INSTANCE;
    }
}
