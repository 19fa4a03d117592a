/*
 * Lays out a section header row. The weighted title takes all the width left over, which pushes
 * the optional button to the end of the row.
 */
package com.minolio.golf.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A section's title, with a "View all" button when [onClick] is given. */
@Composable
fun SectionHeader(title: String, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        if (onClick != null) {
            // Without a click handler no button is composed, so the title fills the whole row.
            TextButton(onClick = onClick, content = lambda1)
        }
    }
}
