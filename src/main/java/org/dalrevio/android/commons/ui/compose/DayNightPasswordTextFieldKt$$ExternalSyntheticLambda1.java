/*
 * Captures every argument of one DayNightPasswordTextField call so the call can be replayed later
 * as a two-argument function that takes a composer and an int. invoke casts the first argument to
 * ComposerImpl, ignores the int's value, and calls the overload chosen by $variant again with the
 * stored arguments, recomputed change masks and a trailing 0. Variant 0 passes the text as a
 * String, and any other variant passes it as a TextFieldValue.
 */
package org.dalrevio.android.commons.ui.compose;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DayNightPasswordTextFieldKt$$ExternalSyntheticLambda1 implements Function2 {
    /**
     * Chooses the overload in invoke: 0 is the String form, and any other value is the
     * TextFieldValue form.
     */
    public final int $variant;
    /**
     * Typed Object because it holds either a String or a TextFieldValue; it must match $variant,
     * or the cast in invoke throws ClassCastException.
     */
    public final Object $text;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final TextStyle $textStyle;
    public final Function2 $label;
    public final Function2 $placeholder;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final boolean $isError;
    public final KeyboardOptions $keyboardOptions;
    public final KeyboardActions $keyboardActions;
    public final int $maxLines;
    public final MutableInteractionSource $interactionSource;
    public final Shape $shape;
    public final TextFieldColors $colors;
    /**
     * Change masks from the original call, recomputed through updateChangedFlags on every replay.
     */
    public final int $$changed;
    public final int $$changed1;

    /**
     * The variant arrives as the last parameter but is stored first; every other argument is kept
     * exactly as given.
     */
    public DayNightPasswordTextFieldKt$$ExternalSyntheticLambda1(Object text, Function1 onValueChange, Modifier modifier,
            boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder,
            Function2 leadingIcon, Function2 trailingIcon, boolean isError, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, int maxLines, MutableInteractionSource interactionSource, Shape shape,
            TextFieldColors colors, int changed, int changed1, int variant) {
        this.$variant = variant;
        this.$text = text;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$textStyle = textStyle;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$isError = isError;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$maxLines = maxLines;
        this.$interactionSource = interactionSource;
        this.$shape = shape;
        this.$colors = colors;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        switch (this.$variant) {
            case 0: {
                ((Number) obj2).intValue();
                // Bit 0 is set on the first mask before it goes through updateChangedFlags; the
                // second mask is changed only by that call.
                int $changed = this.$$changed | 1;
                int $changed2 = this.$$changed1;
                Shape shape = this.$shape;
                // Replays the String overload with the captured arguments and the current
                // composer; the final int is 0 on every replay.
                DayNightPasswordTextFieldKt.DayNightPasswordTextField((String) this.$text, this.$onValueChange, this.$modifier, this.$enabled, this.$readOnly, this.$textStyle, this.$label, this.$placeholder, this.$leadingIcon, this.$trailingIcon, this.$isError, this.$keyboardOptions, this.$keyboardActions, this.$maxLines, this.$interactionSource, shape, this.$colors, composerImpl, RecomposeScopeImplKt.updateChangedFlags($changed), RecomposeScopeImplKt.updateChangedFlags($changed2), 0);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) obj2).intValue();
                int $changed = this.$$changed | 1;
                int $changed2 = this.$$changed1;
                Shape shape = this.$shape;
                // Same replay for the TextFieldValue overload; the two branches differ only in
                // this cast.
                DayNightPasswordTextFieldKt.DayNightPasswordTextField((TextFieldValue) this.$text, this.$onValueChange, this.$modifier, this.$enabled, this.$readOnly, this.$textStyle, this.$label, this.$placeholder, this.$leadingIcon, this.$trailingIcon, this.$isError, this.$keyboardOptions, this.$keyboardActions, this.$maxLines, this.$interactionSource, shape, this.$colors, composerImpl, RecomposeScopeImplKt.updateChangedFlags($changed), RecomposeScopeImplKt.updateChangedFlags($changed2), 0);
                return Unit.INSTANCE;
            }
        }
    }
}
