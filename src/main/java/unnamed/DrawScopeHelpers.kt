package unnamed

import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.LayoutNodeDrawScope

// Bits set in `mask` mark the arguments that take their default value.

fun subtractPacked(left: Long, right: Long): Long {
	// Each Long packs two Float bit patterns, x in the high 32 bits and y in the low 32. The
	// result is their difference per component: (10, 20) minus (2, 5) gives (8, 15).
	val x = Float.fromBits((left shr 32).toInt()) - Float.fromBits((right shr 32).toInt())
	val y = Float.fromBits((left and 0xffffffffL).toInt()) - Float.fromBits((right and 0xffffffffL).toInt())
	// Masking y stops the sign extension of a negative float's bits from overwriting x.
	return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

fun drawArcs(
	scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int
) {
	// Mask bit positions differ per helper: 0x10 selects the style default here but the cap
	// default in drawLine. Zero bits unpack to (+0f, +0f).
	val resolvedTopLeft = if ((mask and 2) != 0) 0L else topLeft
	// This depends on resolvedTopLeft, so it must come after it. The size then spans from the
	// offset actually used to scope.h().
	val resolvedSize = if ((mask and 4) != 0) subtractPacked(scope.h(), resolvedTopLeft) else size
	val resolvedStyle = if ((mask and 0x10) != 0) Fill else style
	scope.C0(color, resolvedTopLeft, resolvedSize, cornerRadius, resolvedStyle, DrawScope.Companion.b)
}

fun drawLine(
	scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, blendMode: Int, mask: Int
) {
	// Bits 0x10 and 0x100 default the cap to 0 and the blend mode to DrawScope.Companion.b.
	val resolvedCap = if ((mask and 0x10) != 0) 0 else cap
	val resolvedBlendMode = if ((mask and 0x100) != 0) DrawScope.Companion.b else blendMode
	scope.b1(color, start, end, strokeWidth, resolvedCap, resolvedBlendMode)
}

fun drawOvalWithBrush(
	scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, colorFilter: ColorFilter?, mask: Int
) {
	val resolvedTopLeft = if ((mask and 2) != 0) 0L else topLeft
	val resolvedSize = if ((mask and 4) != 0) subtractPacked(scope.h(), resolvedTopLeft) else size
	val resolvedAlpha = if ((mask and 8) != 0) 1.0f else alpha
	val resolvedColorFilter = if ((mask and 0x20) != 0) null else colorFilter
	// There is no blend-mode parameter. The mask picks DrawScope.Companion.b when bit 0x40 is set,
	// otherwise 0, and the style is always Fill.
	val blendMode = if ((mask and 0x40) != 0) DrawScope.Companion.b else 0
	scope.N(color, resolvedTopLeft, resolvedSize, resolvedAlpha, Fill, resolvedColorFilter, blendMode)
}

fun drawPathWithBrush(
	scope: DrawScope, path: Path, brush: Brush, alpha: Float, stroke: Stroke?, colorFilter: ColorFilter?,
	blendMode: Int, mask: Int
) {
	val resolvedAlpha = if ((mask and 4) != 0) 1.0f else alpha
	// A null stroke is passed through unless bit 8 replaces it with Fill.
	val style: DrawStyle? = if ((mask and 8) != 0) Fill else stroke
	val resolvedColorFilter = if ((mask and 0x10) != 0) null else colorFilter
	val resolvedBlendMode = if ((mask and 0x20) != 0) DrawScope.Companion.b else blendMode
	scope.x0(path, brush, resolvedAlpha, style, resolvedColorFilter, resolvedBlendMode)
}

fun drawPathWithColor(
	scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, mask: Int
) {
	val resolvedAlpha = if ((mask and 4) != 0) 1.0f else alpha
	val resolvedStyle = if ((mask and 8) != 0) Fill else style
	scope.n0(path, color, resolvedAlpha, resolvedStyle, DrawScope.Companion.b)
}

fun drawPoints(
	scope: DrawScope, points: ArrayList<*>, color: Long, strokeWidth: Float, pointMode: Int
) {
	// Takes no mask, so no argument has a default.
	scope.m(points, color, strokeWidth, pointMode, DrawScope.Companion.b)
}

fun drawRectWithBrush(
	scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?,
	colorFilter: ColorFilter?, blendMode: Int, mask: Int
) {
	val resolvedTopLeft = if ((mask and 2) != 0) 0L else topLeft
	val resolvedSize = if ((mask and 4) != 0) subtractPacked(scope.h(), resolvedTopLeft) else size
	val resolvedAlpha = if ((mask and 8) != 0) 1.0f else alpha
	val resolvedStyle = if ((mask and 0x10) != 0) Fill else style
	val resolvedColorFilter = if ((mask and 0x20) != 0) null else colorFilter
	val resolvedBlendMode = if ((mask and 0x40) != 0) DrawScope.Companion.b else blendMode
	scope.L(
		brush,
		resolvedTopLeft,
		resolvedSize,
		resolvedAlpha,
		resolvedStyle,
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
	val resolvedSize = if ((mask and 4) != 0) subtractPacked(scope.h(), resolvedTopLeft) else size
	val resolvedAlpha = if ((mask and 0x10) != 0) 1.0f else alpha
	val resolvedStyle = if ((mask and 0x20) != 0) Fill else style
	val resolvedColorFilter = if ((mask and 0x40) != 0) null else colorFilter
	val resolvedBlendMode = if ((mask and 0x80) != 0) DrawScope.Companion.b else blendMode
	scope.o0(
		brush,
		resolvedTopLeft,
		resolvedSize,
		cornerRadius,
		resolvedAlpha,
		resolvedStyle,
		resolvedColorFilter,
		resolvedBlendMode
	)
}

fun strokeArcWithBrush(
	scope: LayoutNodeDrawScope, brush: Brush?, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int
) {
	// Bit 0x40 is this helper's only default; blend mode and filter quality are always the
	// DrawScope.Companion values.
	val resolvedAlpha = if ((mask and 0x40) != 0) 1.0f else alpha
	val blendMode = DrawScope.Companion.b
	val drawScope = scope.a
	val canvas = drawScope.a_4.c
	val filterQuality = DrawScope.Companion.c
	val paint = drawScope.f()
	// A brush writes its own alpha into the paint. Without a brush, only the alpha changes,
	// leaving the paint's colour as it was.
	if (brush != null) {
		brush.a(resolvedAlpha, drawScope.h(), paint)
	} else {
		val alphaPaint = paint as AndroidPaint
		// The paint stores alpha as 0–255 while resolvedAlpha is 0–1. It is set only when the two
		// differ: 128/255 ≈ 0.502.
		if (alphaPaint.a_4.alpha / 255.0f != resolvedAlpha) {
			alphaPaint.d(resolvedAlpha)
		}
	}
	// Bring the shared stroke paint into the state this line needs.
	val androidPaint = paint as AndroidPaint
	val frameworkPaint = androidPaint.a_4
	// Every property is written only when it differs from the target. The paint comes from
	// drawScope.f() and may carry state from an earlier draw.
	if (androidPaint.d != null) {
		androidPaint.g(null)
	}
	if (androidPaint.b != blendMode) {
		androidPaint.e(blendMode)
	}
	if (frameworkPaint.strokeWidth != strokeWidth) {
		androidPaint.m(strokeWidth)
	}
	if (frameworkPaint.strokeMiter != 4.0f) {
		frameworkPaint.strokeMiter = 4.0f
	}
	if (androidPaint.b() != 0) {
		androidPaint.k(0)
	}
	if (androidPaint.c() != 0) {
		androidPaint.l(0)
	}
	if (androidPaint.e != null) {
		androidPaint.i(null)
	}
	if (androidPaint.a() != filterQuality) {
		androidPaint.h(filterQuality)
	}
	// This must stay after the paint setup above, or the line is drawn with whatever state came
	// before.
	canvas.a(start, end, paint)
}

fun drawFilledRect(
	scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, blendMode: Int, mask: Int
) {
	// The center defaults to scope.P0(), not to a zero offset.
	val resolvedCenter = if ((mask and 4) != 0) scope.P0() else center
	val resolvedStyle = if ((mask and 0x10) != 0) Fill else style
	val resolvedBlendMode = if ((mask and 0x40) != 0) DrawScope.Companion.b else blendMode
	scope.K(
		color,
		radius,
		resolvedCenter,
		resolvedStyle,
		resolvedBlendMode
	)
}

fun drawWithDefaultAlpha(
	scope: DrawScope,
	color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long,
	alpha: Float,
	style: DrawStyle?,
	mask: Int
) {
	// Style is passed on as given and has no mask default.
	val resolvedAlpha = if ((mask and 0x40) != 0) 1.0f else alpha
	scope.M0(
		color,
		startAngle,
		sweepAngle,
		topLeft,
		size,
		resolvedAlpha,
		style,
		DrawScope.Companion.b
	)
}

fun drawImageWithFilter(
	scope: DrawScope,
	image: gz0,
	srcOffset: Long,
	srcSize: Long,
	dstSize: Long,
	alpha: Float,
	colorFilter: ColorFilter?,
	filterQuality: Int,
	mask: Int
) {
	val resolvedSrcOffset = if ((mask and 2) != 0) 0L else srcOffset
	// Defaults the destination to the source size, so the region is drawn at the same size.
	// colorFilter has no default bit.
	val resolvedDstSize = if ((mask and 0x10) != 0) srcSize else dstSize
	val resolvedAlpha = if ((mask and 0x20) != 0) 1.0f else alpha
	val blendMode = DrawScope.Companion.b
	val resolvedFilterQuality = if ((mask and 0x200) != 0) DrawScope.Companion.c else filterQuality
	scope.N0(
		image,
		resolvedSrcOffset,
		srcSize,
		resolvedDstSize,
		resolvedAlpha,
		Fill,
		colorFilter,
		blendMode,
		resolvedFilterQuality
	)
}

fun drawImageTinted(
	scope: DrawScope,
	image: gz0, topLeft: Long, alpha: Float, colorFilter: ColorFilter?,
	blendMode: Int,
	mask: Int
) {
	// Style is always Fill. Only top-left, alpha and blend mode have defaults.
	val resolvedTopLeft = if ((mask and 2) != 0) 0L else topLeft
	val resolvedAlpha = if ((mask and 4) != 0) 1.0f else alpha
	val resolvedBlendMode = if ((mask and 0x20) != 0) DrawScope.Companion.b else blendMode
	scope.u0(
		image,
		resolvedTopLeft,
		resolvedAlpha,
		Fill,
		colorFilter,
		resolvedBlendMode
	)
}
