/*
 * Composes a dialog's confirm button. It reads the label by invoking the label lambda, wraps the
 * click callback in a remembered lambda, and draws a TextButton whose content shows the label.
 * Nothing is drawn when either the callback or the label is null. The two branches differ only in
 * their group key, composable key and lambda selector values.
 */
package org.dalrevio.android.commons.ui.compose.dialog;

import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ThreadMap_jvmKt;

import com.minolio.golf.ux.home.HomeScreenKt$$ExternalSyntheticLambda11;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.PremiumBenefitCardKt$PremiumBenefitCard$1$1$1;

public final class MessageDialogKt$MessageDialog$7 implements Function2<ComposerImpl, Integer, Unit> {
    /**
     * Selects between the two otherwise identical branches in invoke.
     */
    public final int $r8$classId;
    public final Function2 $confirmButtonText;
    public final Function0 $onConfirmButtonClick;

    public MessageDialogKt$MessageDialog$7(Function2 function2, Function0 function0, int i) {
        this.$r8$classId = i;
        this.$confirmButtonText = function2;
        this.$onConfirmButtonClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(ComposerImpl composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ComposerImpl $composer, int $changed) {
        switch (this.$r8$classId) {
            case 0:
                // The button is skipped only when the low two bits of $changed equal 2 and the
                // composer is skipping. Any other value recomposes it.
                if (($changed & 3) != 2 || !$composer.getSkipping()) {
                    // The label lambda is called with changed flags 0, and its result is cast to
                    // String.
                    String confirmText = (String) this.$confirmButtonText.invoke($composer, 0);
                    Function0 function0 = this.$onConfirmButtonClick;
                    // A null callback or a null label leaves the slot empty with no button.
                    if (function0 != null && confirmText != null) {
                        // The replace group keeps the remembered click lambda in its own slot, and
                        // end(false) must close it before TextButton runs.
                        $composer.startReplaceGroup(2067806468);
                        boolean invalid$iv = $composer.changed(function0);
                        Object it$iv = $composer.rememberedValue();
                        // A new click wrapper is made only when the callback differs from the last
                        // one or nothing is stored yet. Otherwise the remembered instance is
                        // reused.
                        if (invalid$iv || it$iv == Composer$Companion.Empty) {
                            Object value$iv = new HomeScreenKt$$ExternalSyntheticLambda11(24, function0);
                            $composer.updateRememberedValue(value$iv);
                            it$iv = value$iv;
                        }
                        Function0 function02 = (Function0) it$iv;
                        $composer.end(false);
                        // The button content is a remembered composable lambda that renders the
                        // confirm text.
                        CardKt.TextButton(function02, null, false, null, null, null, null, null, null, ThreadMap_jvmKt.rememberComposableLambda(-28311629, $composer, new PremiumBenefitCardKt$PremiumBenefitCard$1$1$1(confirmText, 9)), $composer, 805306368, 510);
                        return;
                    }
                    return;
                }
                // When nothing changed, the composer jumps past this group and keeps the previous
                // output.
                $composer.skipToGroupEnd();
                return;
            default:
                // Same as case 0 but with its own group key and selector values.
                if (($changed & 3) != 2 || !$composer.getSkipping()) {
                    String confirmText = (String) this.$confirmButtonText.invoke($composer, 0);
                    Function0 function0 = this.$onConfirmButtonClick;
                    if (function0 != null && confirmText != null) {
                        $composer.startReplaceGroup(2067819684);
                        boolean invalid$iv = $composer.changed(function0);
                        Object it$iv = $composer.rememberedValue();
                        if (invalid$iv || it$iv == Composer$Companion.Empty) {
                            Object value$iv = new HomeScreenKt$$ExternalSyntheticLambda11(25, function0);
                            $composer.updateRememberedValue(value$iv);
                            it$iv = value$iv;
                        }
                        Function0 function02 = (Function0) it$iv;
                        $composer.end(false);
                        CardKt.TextButton(function02, null, false, null, null, null, null, null, null, ThreadMap_jvmKt.rememberComposableLambda(-1804386703, $composer, new PremiumBenefitCardKt$PremiumBenefitCard$1$1$1(confirmText, 10)), $composer, 805306368, 510);
                        return;
                    }
                    return;
                }
                $composer.skipToGroupEnd();
                return;
        }
    }
}
