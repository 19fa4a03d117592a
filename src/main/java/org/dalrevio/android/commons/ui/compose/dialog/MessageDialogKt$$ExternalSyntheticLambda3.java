/*
 * Captures every argument of a MessageDialog_eKw1uXw call so the dialog can be composed again with
 * the same values. Only the composer and the flags change on each call. The integer argument to
 * invoke is unboxed and then unused.
 */
package org.dalrevio.android.commons.ui.compose.dialog;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.UuidKt;

public final class MessageDialogKt$$ExternalSyntheticLambda3 implements Function2 {
    public final Function0 f$0;
    public final String f$1;
    public final String f$2;
    public final Function2 f$3;
    public final Function2 f$4;
    public final Function0 f$5;
    public final Function2 f$6;
    public final Function0 f$7;
    public final float f$8;
    /**
     * Changed flags from the original call; they are not passed on as stored.
     */
    public final int f$9;

    public MessageDialogKt$$ExternalSyntheticLambda3(Function0 function0, String str, String str2, Function2 function2, Function2 function22, Function0 function02, Function2 function23, Function0 function03, float f, int i) {
        this.f$0 = function0;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$3 = function2;
        this.f$4 = function22;
        this.f$5 = function02;
        this.f$6 = function23;
        this.f$7 = function03;
        this.f$8 = f;
        this.f$9 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        // Sets the low bit of the saved flags and normalises the result through
        // updateChangedFlags.
        int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.f$9 | 1);
        // The captured values go back in constructor order, followed by the new composer and the
        // adjusted flags.
        UuidKt.MessageDialog_eKw1uXw(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
