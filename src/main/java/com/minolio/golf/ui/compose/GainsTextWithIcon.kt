/*
 * Shows a signed percentage change with a direction arrow, both drawn in one colour.
 */
package com.minolio.golf.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.util.toPercentageText

/** A gain in percent with an up or down arrow, in [color]. */
@Composable
@JvmName("GainsTextWithIcon_Iv8Zu3U")
fun GainsTextWithIcon(color: Color, percent: Percent) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Only negative values point down; zero counts as a gain and shows the up arrow. The arrow
        // has no description, so the text alone carries the meaning for accessibility.
        Icon(if (percent.value < 0) Icons.Filled.ArrowDownward else Icons.Filled.ArrowUpward, contentDescription = null, tint = color)
        Text(percent.value.toPercentageText(), color = color)
    }
}
