@file:JvmName("ComposeJavaCalls")

package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

// Compose members whose JVM names carry value-class mangling (not callable from Java), in plain forms for Java callers.

fun heightModifier(modifier: Modifier, dp: Float): Modifier = modifier.height(Dp(dp))

fun spToDpValue(density: Density, sp: Float): Float = with(density) { sp.sp.toDp().value }

fun dpText(dp: Float): String = Dp(dp).toString()

// size: a packed Size (width bits high, height bits low).
fun createShader(brush: ShaderBrush, size: Long): android.graphics.Shader =
    brush.createShader(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))
