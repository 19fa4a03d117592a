/*
 * Stores one item, its selected flag, a Function1 callback and flags so that MultiSelectDialogItem
 * can be recomposed with the same arguments.
 */
package org.dalrevio.android.commons.ui.compose.dialog;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiSelectDialogKt$$ExternalSyntheticLambda1 implements Function2 {
    public final MultiSelectDataItem f$0;
    public final boolean f$1;
    public final Function1 f$2;
    /**
     * The original changed flags, later adjusted before reuse.
     */
    public final int f$3;

    public MultiSelectDialogKt$$ExternalSyntheticLambda1(MultiSelectDataItem multiSelectDataItem, boolean z, Function1 function1, int i) {
        this.f$0 = multiSelectDataItem;
        this.f$1 = z;
        this.f$2 = function1;
        this.f$3 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        // The low bit is set, the value is normalised by updateChangedFlags, and the result goes
        // to MultiSelectDialogItem along with the captured item, flag and callback.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1);
        MultiSelectDialogKt.MultiSelectDialogItem(this.f$0, this.f$1, this.f$2, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
