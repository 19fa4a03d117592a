/*
 * Traces a closed five-point outline into the given path from the layout size, ignoring the layout
 * direction.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.functions.Function3

// Builds a banner outline whose right edge is notched inwards at mid height.
class DealBannerLambda2(private val tipOffset: Float) : Function3<Path, Size, LayoutDirection, Unit> {
  override fun invoke(path: Path, size: Size, direction: LayoutDirection) {
    val width = size.width
    val height = size.height
    val path1 = path as AndroidPath
    path1.moveTo(0.0F, 0.0F)
    // With width 100, height 40 and tipOffset 10, the corners sit at x 110 and the mid point at
    // (100, 20); a negative offset makes the edge point outwards instead.
    val tip = tipOffset + width
    path1.lineTo(tip, 0.0F)
    path1.lineTo(width, height / 2)
    path1.lineTo(tip, height)
    path1.lineTo(0.0F, height)
    path1.close()
  }
}
