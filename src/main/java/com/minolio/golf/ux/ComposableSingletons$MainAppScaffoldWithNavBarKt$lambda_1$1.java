/*
 * Supplies three shared composable bodies, chosen by classId, that emit nothing at all. Each
 * branch casts the first argument to the composer and reads the second argument as an int flag
 * word. When the low two bits of that word equal 2 and the composer reports it is skipping, the
 * branch calls skipToGroupEnd; otherwise it simply returns Unit. The holder class below wraps the
 * three INSTANCE fields, whose classId is 0, 1 and 2.
 */
package com.minolio.golf.ux;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MainAppScaffoldWithNavBarKt$lambda_1$1 implements Function2 {
    public static final ComposableSingletons$MainAppScaffoldWithNavBarKt$lambda_1$1 INSTANCE = new ComposableSingletons$MainAppScaffoldWithNavBarKt$lambda_1$1(0);
    public static final ComposableSingletons$MainAppScaffoldWithNavBarKt$lambda_1$1 INSTANCE1 = new ComposableSingletons$MainAppScaffoldWithNavBarKt$lambda_1$1(1);
    public static final ComposableSingletons$MainAppScaffoldWithNavBarKt$lambda_1$1 INSTANCE2 = new ComposableSingletons$MainAppScaffoldWithNavBarKt$lambda_1$1(2);
    /**
     * Only selects the switch branch in invoke; all three branches do identical work, so the value
     * does nothing but tell the instances apart.
     */
    public final int classId;

    public ComposableSingletons$MainAppScaffoldWithNavBarKt$lambda_1$1(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                // Example: flags 6 give 6 & 3 = 2, so a skipping composer jumps to the end of the
                // group; flags 7 give 3, so nothing is skipped and the body still draws nothing.
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 1:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl2.getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            default:
                ComposerImpl composerImpl3 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl3.getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
