/*
 * Stores all arguments of one call to the TextFieldValue overload of DayNightTextField, its two
 * change words and its default mask among them, and repeats that call each time it is invoked with
 * a Composer. Unlike the String variant, the stored value and onValueChange carry a
 * TextFieldValue, so selection and composition travel with the text into the replayed call.
 */
package org.dalrevio.android.commons.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

// Recomposition callback that re-invokes the TextFieldValue overload of DayNightTextField.
private class DayNightTextFieldValueLambda(
    val value: TextFieldValue,
    val onValueChange: (TextFieldValue) -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val readOnly: Boolean,
    val textStyle: TextStyle,
    val label: @Composable (() -> Unit)?,
    val placeholder: @Composable (() -> Unit)?,
    val leadingIcon: @Composable (() -> Unit)?,
    val trailingIcon: @Composable (() -> Unit)?,
    val supportingText: @Composable (() -> Unit)?,
    val isError: Boolean,
    val visualTransformation: VisualTransformation,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val singleLine: Boolean,
    val maxLines: Int,
    val interactionSource: MutableInteractionSource,
    val shape: Shape,
    val colors: TextFieldColors,
    val `$changed`: Int,
    val `$changed1`: Int,
    val `$default`: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Only the Composer argument is used; the Int argument is ignored and every other value comes
     * from the fields captured at construction.
     */
    override operator fun invoke(`$composer`: Composer?, `$force`: Int) {
        // The parameters are positional and must follow the TextFieldValue overload's order; bit 0
        // is set in the first change word before updateChangedFlags, while the second change word
        // is passed through it unchanged and the default mask is passed as is.
        DayNightTextField(
            value,
            onValueChange,
            modifier,
            enabled,
            readOnly,
            textStyle,
            label,
            placeholder,
            leadingIcon,
            trailingIcon,
            supportingText,
            isError,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            singleLine,
            maxLines,
            interactionSource,
            shape,
            colors,
            `$composer`,
            updateChangedFlags(`$changed` or 0x1),
            updateChangedFlags(`$changed1`),
            `$default`,
        )
    }
}
