/*
 * Draws short text inside circles. One version draws an outlined circle icon in a fixed-size box
 * and narrows the text to fit inside it. The other clips a filled background to a circle and draws
 * a border on it. Both centre the text and use the small body style.
 */
package com.minolio.golf.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Text inside a circle outline of [circleSize]. [color] tints only the outline; the text keeps the
 * colour from the style.
 */
@Composable
@JvmName("TextWithCircleBorder_BpVvv4A")
fun TextWithCircleBorder(
    text: String,
    modifier: Modifier = Modifier,
    circleSize: Dp = 60.dp,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified
) {
    Box(
        modifier = modifier.size(circleSize),
        contentAlignment = Alignment.Center
    ) {
        // Outer circle
        Icon(
            imageVector = Icons.Outlined.Circle,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = color,
        )

        // The text is limited to 60% of the circle's width, so it stays inside the
        // outline.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(.6f), // 60% of the width of the circle
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/** [text] centred in a filled circle with a [borderWidth] border. */
@Composable
@JvmName("TextInCircle_yI3okS8")
fun TextInCircle(
    text: String,
    backgroundColor: Color,
    modifier: Modifier,
    borderWidth: Dp,
    borderColor: Color,
    fontWeight: FontWeight?,
    textColor: Color,
) {
    // Clipping comes before the background, so the fill is round, and the border is drawn on top
    // with the same CircleShape. The caller's modifier has to give the box its size; without one,
    // the box wraps the text and the circle shrinks to the text's bounds.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(backgroundColor)
            .border(borderWidth, borderColor, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = textColor, fontWeight = fontWeight, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
    }
}
