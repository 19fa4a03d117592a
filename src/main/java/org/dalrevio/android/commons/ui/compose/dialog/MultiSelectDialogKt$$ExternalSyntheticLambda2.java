/*
 * Turns one of a multi-select dialog state's two dismiss callbacks into a Function0, chosen by
 * $r8$classId.
 */
package org.dalrevio.android.commons.ui.compose.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiSelectDialogKt$$ExternalSyntheticLambda2 implements Function0 {
    public final int $r8$classId;
    public final MultiSelectDialogUiState f$0;

    public MultiSelectDialogKt$$ExternalSyntheticLambda2(MultiSelectDialogUiState multiSelectDialogUiState, int i) {
        this.$r8$classId = i;
        this.f$0 = multiSelectDialogUiState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 calls onDismiss; any other value calls onDismissRequest. Both return Unit.
        switch (this.$r8$classId) {
            case 0:
                this.f$0.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                this.f$0.onDismissRequest.invoke();
                return Unit.INSTANCE;
        }
    }
}
