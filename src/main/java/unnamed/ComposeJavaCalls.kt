@file:JvmName("ComposeJavaCalls")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import ru.zentevia.core.compose_design_system.utils.nonScaledSp

// Compose members whose JVM names carry value-class mangling (not callable from Java), in plain forms for Java callers.

fun heightModifier(modifier: Modifier, dp: Float): Modifier = modifier.height(Dp(dp))

fun spToDpValue(density: Density, sp: Float): Float = with(density) { sp.sp.toDp().value }

fun dpText(dp: Float): String = Dp(dp).toString()

// size: a packed Size (width bits high, height bits low).
fun createShader(brush: ShaderBrush, size: Long): android.graphics.Shader =
    brush.createShader(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))

fun horizontalPaddingModifier(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = Dp(horizontal))

// A boxed Dp (Dp.box-impl), e.g. for a MutableState<Dp> made in Java.
fun boxedDp(value: Float): Any = Dp(value)

fun spacedByDp(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

// constraints: a boxed Constraints, as a Function2 measure policy receives it.
fun measureBoxed(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

// A grid item span over the whole line (GridItemSpan(maxLineSpan)), boxed for a Java span function.
fun fullLineSpan(scope: LazyGridItemSpanScope): Any = GridItemSpan(scope.maxLineSpan)

// The draw area's size, packed (Size.packedValue: width bits high, height bits low).
fun drawSize(scope: DrawScope): Long = scope.size.packedValue

fun dpToPixels(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

// Brush.verticalGradient over packed Color values, with the default tile mode.
fun verticalGradient(colors: LongArray, startY: Float, endY: Float): Brush =
    Brush.verticalGradient(colors.map { Color(it.toULong()) }, startY, endY)

// The packed Color with its alpha replaced (Color.copy(alpha = ...)).
fun colorWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun transparentColor(): Long = Color.Transparent.value.toLong()

// Canvas.clipPath with the default ClipOp.Intersect.
fun clipPathIntersect(canvas: Canvas, path: Path) = canvas.clipPath(path)

// LabeledTextField with its Dp and Color parameters as Float and Long, for Java callers (ThemedText).
@Composable
fun labeledTextField(
    title: String, subtitle: String?, enabled: Boolean, paddingTop: Float, paddingBottom: Float, paddingStart: Float,
    paddingEnd: Float, contentHorizontalSpacing: Float, titleStyle: TextStyle, titleColor: Long, subtitleStyle: TextStyle,
    subtitleColor: Long, clickDebounceTime: Long?, modifier: Modifier, onClick: () -> Unit, leadingContent: (@Composable () -> Unit)?,
) = LabeledTextField(
    title, subtitle, enabled, Dp(paddingTop), Dp(paddingBottom), Dp(paddingStart), Dp(paddingEnd), Dp(contentHorizontalSpacing),
    titleStyle, Color(titleColor.toULong()), subtitleStyle, Color(subtitleColor.toULong()), clickDebounceTime, modifier, onClick, leadingContent,
)

// TextStyle.copy(fontSize = fontSize.nonScaledSp), for Java callers (ThemedText).
@Composable
fun nonScaledFontStyle(style: TextStyle): TextStyle = style.copy(fontSize = style.fontSize.nonScaledSp)

// material3 ripple(bounded, radius) with the default color, radius as a Dp value.
fun rippleIndication(bounded: Boolean, radius: Float): androidx.compose.foundation.IndicationNodeFactory =
    androidx.compose.material3.ripple(bounded = bounded, radius = Dp(radius))

// Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); role: a boxed Role or null.
fun clickableModifier(
    modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    indication: androidx.compose.foundation.Indication?, enabled: Boolean, onClickLabel: String?,
    role: Any?, onClick: () -> Unit,
): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role as androidx.compose.ui.semantics.Role?, onClick)
