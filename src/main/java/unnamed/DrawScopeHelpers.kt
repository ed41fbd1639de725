/*
 * Wraps DrawScope drawing calls so callers pass colors, offsets and sizes as packed Long bits and
 * Compose enums as Int codes, and each wrapper rebuilds the value classes before drawing. Most
 * functions take a `mask` whose set bits replace chosen arguments with defaults. Where a size can
 * default, it is derived with subtractPacked from scope.size and the resolved offset. Where a
 * style is taken, it is asserted non-null after resolution, so a null style without its default
 * bit throws.
 */
@file:JvmName("DrawScopeHelpers")

package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

// Bits set in `mask` mark the arguments that take their default value.

fun subtractPacked(left: Long, right: Long): Long {
	// Compose packs two floats into a Long with the first (x or width) in the high 32 bits;
	// shifting right by 32 and narrowing to Int recovers those raw bits.
	val x = Float.fromBits((left shr 32).toInt()) - Float.fromBits((right shr 32).toInt())
	// The low 32 bits hold the second float, and masking before toInt keeps only those bits.
	val y = Float.fromBits((left and 0xffffffffL).toInt()) - Float.fromBits((right and 0xffffffffL).toInt())
	// The mask on y prevents sign extension: for y = -1f the raw Int is negative, and toLong would
	// fill the high half with ones and overwrite x. Example: left (100f, 50f) minus right (10f,
	// 20f) packs to (90f, 30f).
	return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

fun drawArcs(
	scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int
) {
	val resolvedTopLeft = if ((mask and 2) != 0) 0L else topLeft
	// This depends on resolvedTopLeft, so it must come after it. The size then spans from the
	// offset actually used to scope.size.
	val resolvedSize = if ((mask and 4) != 0) subtractPacked(scope.size.packedValue, resolvedTopLeft) else size
	val resolvedStyle = if ((mask and 0x10) != 0) Fill else style
	// Example: in a 200x100 scope with topLeft (20, 10) and bit 4 set, the rectangle is drawn at
	// 180x90, so it reaches the bottom-right corner.
	scope.drawRoundRect(Color(color.toULong()), Offset(resolvedTopLeft), Size(resolvedSize), CornerRadius(cornerRadius), style = resolvedStyle!!, blendMode = DrawScope.DefaultBlendMode)
}

fun drawLine(
	scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, blendMode: Int, mask: Int
) {
	// Bits 0x10 and 0x100 default the cap to 0 and the blend mode to DrawScope.DefaultBlendMode.
	val resolvedCap = if ((mask and 0x10) != 0) 0 else cap
	val resolvedBlendMode = if ((mask and 0x100) != 0) DrawScope.DefaultBlendMode else BlendMode(blendMode)
	// Both Int codes are wrapped directly in the Int-based value classes StrokeCap and BlendMode.
	scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth, StrokeCap(resolvedCap), blendMode = resolvedBlendMode)
}

fun drawOvalWithBrush(
	scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, colorFilter: ColorFilter?, mask: Int
) {
	val resolvedTopLeft = if ((mask and 2) != 0) 0L else topLeft
	val resolvedSize = if ((mask and 4) != 0) subtractPacked(scope.size.packedValue, resolvedTopLeft) else size
	// Bit 8 restores full opacity, and bit 0x20 drops any filter that was passed in.
	val resolvedAlpha = if ((mask and 8) != 0) 1.0f else alpha
	val resolvedColorFilter = if ((mask and 0x20) != 0) null else colorFilter
	// There is no blend-mode parameter. The mask picks DrawScope.DefaultBlendMode when bit 0x40 is set,
	// otherwise 0, and the style is always Fill.
	val blendMode = if ((mask and 0x40) != 0) DrawScope.DefaultBlendMode else BlendMode(0)
	scope.drawOval(Color(color.toULong()), Offset(resolvedTopLeft), Size(resolvedSize), resolvedAlpha, Fill, resolvedColorFilter, blendMode)
}

fun drawPathWithColor(
	scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, mask: Int
) {
	// Only bits 4 and 8 are checked here; the path and color are always used as passed.
	val resolvedAlpha = if ((mask and 4) != 0) 1.0f else alpha
	val resolvedStyle = if ((mask and 8) != 0) Fill else style
	scope.drawPath(path, Color(color.toULong()), resolvedAlpha, resolvedStyle!!, blendMode = DrawScope.DefaultBlendMode)
}

fun drawPoints(
	scope: DrawScope, points: ArrayList<*>, color: Long, strokeWidth: Float, pointMode: Int
) {
	// Callers must pass a list whose elements are all Offset, because the unchecked cast does not
	// verify them. There is no mask, so every argument is used as given.
	@Suppress("UNCHECKED_CAST")
	scope.drawPoints(points as List<Offset>, PointMode(pointMode), Color(color.toULong()), strokeWidth, blendMode = DrawScope.DefaultBlendMode)
}

fun drawRectWithBrush(
	scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?,
	colorFilter: ColorFilter?, blendMode: Int, mask: Int
) {
	// Here the bits are 2 for topLeft, 4 for size, 8 for alpha, 0x10 for style, 0x20 for
	// colorFilter and 0x40 for blend mode.
	val resolvedTopLeft = if ((mask and 2) != 0) 0L else topLeft
	val resolvedSize = if ((mask and 4) != 0) subtractPacked(scope.size.packedValue, resolvedTopLeft) else size
	val resolvedAlpha = if ((mask and 8) != 0) 1.0f else alpha
	val resolvedStyle = if ((mask and 0x10) != 0) Fill else style
	val resolvedColorFilter = if ((mask and 0x20) != 0) null else colorFilter
	val resolvedBlendMode = if ((mask and 0x40) != 0) DrawScope.DefaultBlendMode else BlendMode(blendMode)
	scope.drawRect(
		brush,
		Offset(resolvedTopLeft),
		Size(resolvedSize),
		resolvedAlpha,
		resolvedStyle!!,
		resolvedColorFilter,
		resolvedBlendMode
	)
}

fun drawRoundRect(
	scope: DrawScope,
	brush: Brush,
	topLeft: Long, size: Long,
	cornerRadius: Long,
	alpha: Float,
	style: DrawStyle?,
	colorFilter: ColorFilter?,
	blendMode: Int,
	mask: Int
) {
	val resolvedTopLeft = if ((mask and 2) != 0) 0L else topLeft
	val resolvedSize = if ((mask and 4) != 0) subtractPacked(scope.size.packedValue, resolvedTopLeft) else size
	// Because cornerRadius takes bit 8, each later bit is one place higher than in
	// drawRectWithBrush: alpha 0x10, style 0x20, filter 0x40 and blend mode 0x80.
	val resolvedAlpha = if ((mask and 0x10) != 0) 1.0f else alpha
	val resolvedStyle = if ((mask and 0x20) != 0) Fill else style
	val resolvedColorFilter = if ((mask and 0x40) != 0) null else colorFilter
	val resolvedBlendMode = if ((mask and 0x80) != 0) DrawScope.DefaultBlendMode else BlendMode(blendMode)
	scope.drawRoundRect(
		brush,
		Offset(resolvedTopLeft),
		Size(resolvedSize),
		CornerRadius(cornerRadius),
		resolvedAlpha,
		resolvedStyle!!,
		resolvedColorFilter,
		resolvedBlendMode
	)
}

fun drawFilledRect(
	scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, blendMode: Int, mask: Int
) {
	// The center defaults to scope.center.packedValue, not to a zero offset.
	val resolvedCenter = if ((mask and 4) != 0) scope.center.packedValue else center
	// Style defaults on bit 0x10 and blend mode on 0x40; the radius has no default bit.
	val resolvedStyle = if ((mask and 0x10) != 0) Fill else style
	val resolvedBlendMode = if ((mask and 0x40) != 0) DrawScope.DefaultBlendMode else BlendMode(blendMode)
	scope.drawCircle(
		Color(color.toULong()),
		radius,
		Offset(resolvedCenter),
		style = resolvedStyle!!,
		blendMode = resolvedBlendMode
	)
}

fun drawWithDefaultAlpha(
	scope: DrawScope,
	color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long,
	alpha: Float,
	style: DrawStyle?,
	mask: Int
) {
	// Only alpha can default, on bit 0x40. topLeft, size and style are used as passed, and
	// useCenter is fixed to false.
	val resolvedAlpha = if ((mask and 0x40) != 0) 1.0f else alpha
	scope.drawArc(
		Color(color.toULong()),
		startAngle,
		sweepAngle,
		false,
		Offset(topLeft),
		Size(size),
		resolvedAlpha,
		style!!,
		blendMode = DrawScope.DefaultBlendMode
	)
}

