/*
 * Form fields bound to StateFlows. Each composable collects its own flows and reports edits
 * through a callback, so it shows whatever the owner writes back to the flow rather than keeping
 * text itself. FlowTextField and PasswordFlowTextField render through DayNightTextField and
 * DayNightPasswordTextField. CheckboxField does the same for a Boolean flow.
 */
package org.dalrevio.android.commons.ui.compose.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.DayNightPasswordTextField
import org.dalrevio.android.commons.ui.compose.DayNightTextField

/**
 * A text field showing [textFlow]'s value under [label]; a non-null value of [errorFlow] marks it as
 * an error and is shown below it.
 */
@Composable
fun FlowTextField(
    label: String,
    textFlow: StateFlow<String>,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    errorFlow: StateFlow<String?>? = null,
) {
    // collectAsState starts from the StateFlow's current value, so the first frame already shows
    // it.
    val text = textFlow.collectAsState().value
    // Without an errorFlow, error stays null and the field is never marked as an error.
    val error = errorFlow?.collectAsState()?.value
    DayNightTextField(
        text = text,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        supportingText = error?.let { { Text(it) } },
        isError = error != null,
        singleLine = true,
    )
}

/** A [FlowTextField] for a password: masked until its eye button shows it. */
@Composable
fun PasswordFlowTextField(
    label: String,
    textFlow: StateFlow<String>,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    errorFlow: StateFlow<String?>? = null,
) {
    val text = textFlow.collectAsState().value
    val error = errorFlow?.collectAsState()?.value
    // The caller's modifier goes on the Column, while the field itself fills its width.
    Column(modifier = modifier) {
        DayNightPasswordTextField(
            text = text,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            isError = error != null,
        )
        // The error is drawn as a separate Text under the password field, in bodySmall with the
        // theme's error colour.
        error?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
    }
}

/** A checkbox, checked while [fieldStateFlow] holds true, with [label] beside it. */
@Composable
fun CheckboxField(
    label: String,
    fieldStateFlow: StateFlow<Boolean>,
    onCheck: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The box shows the flow's value. onCheck receives the requested new state, which must be
        // written to fieldStateFlow for the check to change.
        Checkbox(checked = fieldStateFlow.collectAsState().value, onCheckedChange = onCheck)
        Text(label)
    }
}
