package com.minolio.golf.ui.compose.cards

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.minolio.shared.golf.inline.Percent

/** A titled card with a percent and its progress bar ("na" when no data was collected). */
@Composable
fun PercentProgressCard(
    title: String,
    percent: Percent,
    progressColor: Color,
    modifier: Modifier = Modifier,
    dataCollected: Boolean = true,
    minWidth: Dp = 175.dp,
) {
    DefaultCard(modifier = modifier.defaultMinSize(minWidth = minWidth), title = title) {
        PercentProgressCardContent(dataCollected, percent, progressColor)(this)
    }
}
