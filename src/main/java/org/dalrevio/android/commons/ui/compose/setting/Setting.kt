package org.dalrevio.android.commons.ui.compose.setting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

/** Rows of a settings list. */
object Setting {
    /** The title of a group of rows. */
    @Composable
    fun Header(text: String) {
        Text(
            text = text,
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall,
        )
    }

    /**
     * A row running [onClick]; below its text it shows the current value of [valueTextFlow], or
     * [secondaryText].
     */
    @Composable
    fun Clickable(
        primaryText: String,
        valueTextFlow: StateFlow<String?>? = null,
        secondaryText: String? = null,
        onClick: () -> Unit,
    ) {
        val supportingText = valueTextFlow?.collectAsState()?.value ?: secondaryText
        ListItem(
            headlineContent = { Text(primaryText) },
            modifier = Modifier.clickable(onClick = onClick),
            supportingContent = supportingText?.let { { Text(it) } },
        )
    }
}
