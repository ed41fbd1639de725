// Stands in for the compose corner-size factory RoundedCornerShapes.java calls (shrunk in its decompiled form):
// Java cannot call CornerSize(Dp), whose JVM name is mangled, so this takes the Dp's float value.
package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

object DpCornerSizes {
    @JvmStatic
    fun ofDp(radius: Float): CornerSize = CornerSize(radius.dp)
}
