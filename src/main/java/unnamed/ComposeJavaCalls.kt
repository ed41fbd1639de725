@file:JvmName("ComposeJavaCalls")

package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import ru.zentevia.core.compose_design_system.theme.values.colors.ButtonColors
import ru.zentevia.core.compose_design_system.theme.values.colors.ColorsCommon
import ru.zentevia.core.compose_design_system.theme.values.dimens.DimensCommon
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

// Density.toDp(Int): a pixel count as a Dp value.
fun intPxToDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

fun sizeModifier(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

// StrokeCap as its Int value, as Compose declares them (Butt 0, Round 1, Square 2); the value is private to StrokeCap.
fun squareStrokeCap(): Int = 2

// Stroke(width, cap = the StrokeCap of that value), other parameters at their defaults.
fun strokeWithCap(width: Float, cap: Int): Stroke =
    Stroke(width = width, cap = when (cap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square })

// infiniteRepeatable(animation) with the defaults: RepeatMode.Restart, no start offset.
fun <T> infiniteRepeatableRestart(animation: DurationBasedAnimationSpec<T>): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation)

// DimensCommon sizes read by the compiled buttons (ZenteviaButtons, ButtonContent), as Dp values.
fun buttonHeightS(dimens: DimensCommon): Float = dimens.sizeBtnS.value
fun buttonHeightM(dimens: DimensCommon): Float = dimens.sizeBtnM.value
fun buttonHeightL(dimens: DimensCommon): Float = dimens.sizeBtnL.value
fun transparentButtonHeightS(dimens: DimensCommon): Float = dimens.sizeBtnTransparentS.value
fun transparentButtonHeightM(dimens: DimensCommon): Float = dimens.sizeBtnTransparentM.value
fun buttonCornerRadius(dimens: DimensCommon): Float = dimens.radiusButton.value
fun buttonPaddingS(dimens: DimensCommon): Float = dimens.spacingBtnS.value
fun buttonPaddingM(dimens: DimensCommon): Float = dimens.spacingBtnM.value
fun buttonPaddingL(dimens: DimensCommon): Float = dimens.spacingBtnL.value
fun spacing20(dimens: DimensCommon): Float = dimens.spacing20.value
fun spacing2(dimens: DimensCommon): Float = dimens.spacing2.value

// The design-system ButtonColors' packed colours.
fun pressedColor(colors: ButtonColors): Long = colors.pressedColor.value.toLong()
fun contentColor(colors: ButtonColors): Long = colors.contentColor.value.toLong()

// Material 3 ButtonColors.copy with one colour replaced.
fun buttonColorsWithContainer(colors: androidx.compose.material3.ButtonColors, color: Long): androidx.compose.material3.ButtonColors =
    colors.copy(containerColor = Color(color.toULong()))
fun buttonColorsWithContent(colors: androidx.compose.material3.ButtonColors, color: Long): androidx.compose.material3.ButtonColors =
    colors.copy(contentColor = Color(color.toULong()))

// Modifier.animateContentSize() with its default spring.
fun animateContentSizeModifier(modifier: Modifier): Modifier = modifier.animateContentSize()

fun horizontalPaddingValues(horizontal: Float): PaddingValues = PaddingValues(horizontal = Dp(horizontal))

// coil rememberAsyncImagePainter(model, imageLoader) with the other parameters at their defaults.
@Composable
fun asyncImagePainter(model: Any?, imageLoader: ImageLoader): Painter = rememberAsyncImagePainter(model, imageLoader)

// material3 Icon(painter, contentDescription) with the default modifier and tint.
@Composable
fun iconDefaultTint(painter: Painter, contentDescription: String?) = Icon(painter, contentDescription)

// material3 Text(text, modifier, maxLines = 1, style = style).
@Composable
fun singleLineText(text: String, modifier: Modifier, style: TextStyle) = Text(text, modifier, maxLines = 1, style = style)

// Modifier.background(color, shape), Color.White, Updater.set, padding(vertical), size(width, height), RoundedCornerShape(dp),
// and the theme tokens ComposeFactoryDispatcher reads.
fun backgroundModifier(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
fun whiteColor(): Long = Color.White.value.toLong()
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
fun verticalPaddingModifier(modifier: Modifier, vertical: Float): Modifier = modifier.padding(vertical = Dp(vertical))
fun sizeModifier(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
fun roundedCornerShape(radius: Float): Shape = RoundedCornerShape(Dp(radius))
fun spacing8(dimens: DimensCommon): Float = dimens.spacing8.value
fun spacing40(dimens: DimensCommon): Float = dimens.spacing40.value
fun spacingBase(dimens: DimensCommon): Float = dimens.spacingBase.value
fun radiusS(dimens: DimensCommon): Float = dimens.radiusS.value
fun separatorColor(colors: ColorsCommon): Long = colors.separator.value.toLong()
