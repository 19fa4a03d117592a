/*
 * The String overload wraps the caller's text in a remembered TextFieldValue, so the cursor and
 * selection survive recompositions while the caller keeps only a String. It copies the text back
 * in whenever the caller's text differs. It then hands everything to the TextFieldValue overload,
 * which passes it unchanged to the Material3 OutlinedTextField. DayNightPasswordTextField builds
 * on both overloads.
 */
package org.dalrevio.android.commons.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * An outlined text field for plain text. It keeps the cursor and selection itself and reports
 * [onValueChange] only when the text changes.
 */
@Composable
fun DayNightTextField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = OutlinedTextFieldDefaults.shape,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) {
    // Created once for this place in the composition, with the cursor after the last character:
    // "abc" starts as TextRange(3). Because it is remembered and not saved, a recreated screen
    // starts again from text with the cursor at the end.
    val state = remember { mutableStateOf(TextFieldValue(text, TextRange(text.length))) }
    // Text set from outside (e.g. a reset) replaces the field's text, the cursor going to its end.
    if (state.value.text != text) {
        // Only the text is compared, so a cursor move or selection made by the user with the same
        // text is kept. A reset from "hello" to "" gives "" with the cursor at 0.
        state.value = TextFieldValue(text, TextRange(text.length))
    }
    // The arguments are positional, so they must follow the parameter order of the TextFieldValue
    // overload. Several neighbours share a type (enabled and readOnly are both Boolean), and a
    // swap would still compile.
    DayNightTextField(
        state.value, DayNightTextFieldValueListener(text, onValueChange, state), modifier, enabled, readOnly,
        textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText, isError, visualTransformation,
        keyboardOptions, keyboardActions, singleLine, maxLines, interactionSource, shape, colors,
    )
}

/**
 * Holds no state. Every edit, including cursor and selection changes, goes to onValueChange, and
 * the caller must feed the new value back in.
 */
@Composable
fun DayNightTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = OutlinedTextFieldDefaults.shape,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) {
    // All arguments are passed by name, so this overload does not depend on the parameter order of
    // OutlinedTextField.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        supportingText = supportingText,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
    )
}
