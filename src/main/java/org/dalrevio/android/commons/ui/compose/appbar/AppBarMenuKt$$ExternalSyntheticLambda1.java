/*
 * Holds a list and a flags value so that AppBarOverflowMenu can be called again later with the
 * same list. The composer and integer it receives as a Function2 drive that call, and it returns
 * Unit.
 */
package org.dalrevio.android.commons.ui.compose.appbar;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarMenuKt$$ExternalSyntheticLambda1 implements Function2 {
    /**
     * Picks the branch in invoke; both case 0 and the default branch make the same call.
     */
    public final int $r8$classId;
    public final ArrayList f$0;
    public final int f$1;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        switch (this.$r8$classId) {
            case 0:
                // Sets the low bit of the stored flags and passes the result through
                // updateChangedFlags before handing it on with the list.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1);
                AppBarMenuKt.AppBarOverflowMenu(this.f$0, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1);
                AppBarMenuKt.AppBarOverflowMenu(this.f$0, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    public AppBarMenuKt$$ExternalSyntheticLambda1(ArrayList arrayList, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = arrayList;
        this.f$1 = i;
    }
}
