package com.minolio.golf.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Darkens the bottom of the image it is stacked on, so white text on it stays readable. */
@Composable
fun BoxScope.ImageScrim(modifier: Modifier = Modifier, alpha: Float = 0.5f) {
    Box(
        modifier = modifier
            .matchParentSize()
            .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = alpha)))),
    )
}

/** Darkens an image from its start edge ([startAlpha]) to its end edge ([endAlpha]). */
@Composable
fun ImageScrimStartEnd(modifier: Modifier = Modifier, startAlpha: Float, endAlpha: Float) {
    Box(
        modifier = modifier.background(
            Brush.horizontalGradient(listOf(Color.Black.copy(alpha = startAlpha), Color.Black.copy(alpha = endAlpha))),
        ),
    )
}
