package unnamed

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The int a StrokeCap stands for (Butt 0, Round 1, Square 2), for Java code, which cannot call
 * Stroke's cap getter (its name is mangled for the value class).
 */
object StrokeCapValues {
    @JvmStatic
    fun capOf(stroke: Stroke): Int = when (stroke.cap) {
        StrokeCap.Butt -> 0
        StrokeCap.Round -> 1
        else -> 2
    }
}
