package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path

// Builds a parallelogram path: bottom-left corner, then 10% in along the top edge, top-right, and 90% along the bottom edge.
class TrainingPhaseOverviewShapeBuilder : Function3<Any?, Any?, Any?, Any?> {
    /**
     * For a 200×40 size, the path points are (0,40), (20,0), (200,0) and (180,40), so both side
     * edges lean the same way.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val path = obj as Path
        val size = obj2 as Size
        val height = size.height
        // Assumes the AndroidPath implementation. Any other Path type throws ClassCastException.
        val androidPath = path as AndroidPath
        androidPath.moveTo(0.0f, height)
        androidPath.lineTo(size.width * 0.1f, 0.0f)
        androidPath.lineTo(size.width, 0.0f)
        androidPath.lineTo(size.width * 0.9f, size.height)
        androidPath.close()
        return Unit
    }
}
