/*
 * Captures the arguments of a ClickableTextField call, including three strings, a click callback,
 * a Modifier and a boolean, so the field can be composed again with the same values.
 */
package org.dalrevio.android.commons.ui.compose.form;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableTextFieldKt$$ExternalSyntheticLambda1 implements Function2 {
    public final String f$0;
    public final String f$1;
    public final Function0 f$2;
    public final Modifier f$3;
    public final String f$4;
    public final boolean f$5;
    /**
     * Changed flags that get their low bit set before reuse.
     */
    public final int f$6;
    /**
     * Second flags value, passed through unmodified as the last argument.
     */
    public final int f$7;

    public ClickableTextFieldKt$$ExternalSyntheticLambda1(String str, String str2, Function0 function0, Modifier modifier, String str3, boolean z, int i, int i2) {
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = function0;
        this.f$3 = modifier;
        this.f$4 = str3;
        this.f$5 = z;
        this.f$6 = i;
        this.f$7 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        // Only f$6 is adjusted here; f$7 goes to ClickableTextField as it was captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1);
        int i = this.f$7;
        // Arguments follow the constructor order, and the new composer is inserted before the two
        // flag values.
        ClickableTextFieldKt.ClickableTextField(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
