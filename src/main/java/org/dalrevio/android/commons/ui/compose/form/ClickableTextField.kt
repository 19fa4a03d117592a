package org.dalrevio.android.commons.ui.compose.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A read-only text field showing [text] under [label] that runs [onClick] when tapped (e.g. to open
 * a picker); [errorText] marks it as an error and is shown below.
 */
@Composable
fun ClickableTextField(
    text: String,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    errorText: String? = null,
    enabled: Boolean = true,
) {
    Box {
        OutlinedTextField(
            value = text,
            modifier = modifier,
            onValueChange = {},
            readOnly = true,
            enabled = enabled,
            label = { Text(label) },
            isError = errorText != null,
            supportingText = errorText?.let { { Text(it) } },
        )
        Box(modifier = Modifier.matchParentSize().clickable(enabled = enabled, onClick = onClick))
    }
}
