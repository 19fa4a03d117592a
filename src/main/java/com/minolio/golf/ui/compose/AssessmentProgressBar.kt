/*
 * Shows where an assessment result falls on a scale. A full-width 8 dp bar with 4 dp rounded ends
 * is shaded from the theme's club red through yellow to green. Under the bar, a square drawing
 * area of [size] is placed horizontally by the bias alignment. The marker in that area is drawn by
 * the lambda built from the size and colour.
 */
package com.minolio.golf.ui.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.minolio.golf.ui.theme.LocalAppColors

/**
 * A red-yellow-green scale with a triangle under it at [alignment] (start = low, end = high) marking
 * an assessment's result.
 */
@Composable
fun AssessmentProgressBar(
    alignment: BiasAlignment.Horizontal,
    modifier: Modifier = Modifier,
    size: Dp = 12.dp,
    color: Color = MaterialTheme.colorScheme.onSurface,
) {
    val colors = LocalAppColors.current
    Column(modifier = modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(Brush.horizontalGradient(listOf(colors.clubRed.color, colors.clubYellow.color, colors.clubGreen.color))),
        )
        // The canvas is aligned inside the Column, so a bias of -1 puts it under the bar's start,
        // 1 under its end and 0 under the middle.
        Canvas(modifier = Modifier.size(size).align(alignment), onDraw = AssessmentProgressBarDrawLambda(size, color))
    }
}
