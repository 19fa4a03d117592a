/*
 * Turns a size and a color into a draw callback that fills an upward triangle anchored at the
 * top-left corner of the drawing area.
 */
package com.minolio.golf.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

// Draws a triangle of the given size pointing upwards.
internal class AssessmentProgressBarDrawLambda(private val size: Dp, private val color: Color) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {

        // toPx needs the scope's screen density, which the with block supplies.
        val triangleSide = with(scope) { this@AssessmentProgressBarDrawLambda.size.toPx() }

        val path = Path().apply {
            // The apex is at the top center, so 20px gives the points (10,0), (20,20) and (0,20),
            // and the fill closes the last side.
            moveTo(triangleSide / 2f, 0f)
            lineTo(triangleSide, triangleSide)
            lineTo(0f, triangleSide)
        }

        scope.drawPath(path, color)
    }
}
