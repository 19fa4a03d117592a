package org.dalrevio.android.commons.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

// Stores the new field value and reports the text only when it differs from the previous text.
internal class DayNightTextFieldValueListener(
    val previousText: String,
    val onValueChange: (String) -> Unit,
    val state: MutableState<TextFieldValue>,
) : Function1<TextFieldValue, Unit> {
    override fun invoke(value: TextFieldValue) {
        state.value = value
        // previousText is fixed when the listener is built. Changes that only move the selection
        // or composition update the state but are not reported.
        if (previousText != value.annotatedString.text) {
            onValueChange(value.annotatedString.text)
        }
    }
}
