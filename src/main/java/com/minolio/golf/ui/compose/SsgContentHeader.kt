/*
 * Shows a large headline text preceded by 8 dp of vertical space.
 */
package com.minolio.golf.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Emits the spacer and the text as two siblings, so the spacer separates them vertically only when
 * the caller places this in a column.
 */
@Composable
fun SsgContentHeader(text: String) {
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = text,
        style = MaterialTheme.typography.headlineSmall
    )
}
