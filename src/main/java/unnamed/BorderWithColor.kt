// Stands in for the Modifier helper the input fields import from here; points at Compose's border.
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun Modifier.borderWithColor(width: Dp, color: Color, shape: Shape): Modifier = border(width, color, shape)
