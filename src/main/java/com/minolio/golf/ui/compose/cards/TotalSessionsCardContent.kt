/*
 * Renders a totals card body in a caller's Column: a title, the session count in bold, and an
 * optional caption.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal class TotalSessionsCardContent(
    private val title: String,
    private val count: Int,
    private val sessionItemText: String?,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        CardTitleText(text = title)

        Text(
            text = count.toString(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )

        // With sessionItemText "driving", the caption reads "Total driving sessions"; when it is
        // null, no caption is drawn.
        if (sessionItemText != null) {
            Text(
                text = "Total $sessionItemText sessions",
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
