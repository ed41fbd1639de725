// Moved out of DrawScopeHelpers.kt unchanged: drawPathWithBrush, strokeArcWithBrush, drawImageWithFilter and
// drawImageTinted, decompiled DrawScope/CanvasDrawScope default-argument helpers that no program file calls; kept out
// of the build.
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

/**
 * Each set bit of mask replaces one argument with a fixed value before the call to scope.x0. For
 * example, mask 0x0C passes alpha 1.0 and Fill, whatever alpha and stroke were given.
 */
fun drawPathWithBrush(
	scope: DrawScope, path: Path, brush: Brush, alpha: Float, stroke: Stroke?, colorFilter: ColorFilter?,
	blendMode: Int, mask: Int
) {
	val resolvedAlpha = if ((mask and 4) != 0) 1.0f else alpha
	// With bit 8 set, the stroke argument is ignored entirely.
	val style: DrawStyle? = if ((mask and 8) != 0) Fill else stroke
	val resolvedColorFilter = if ((mask and 0x10) != 0) null else colorFilter
	val resolvedBlendMode = if ((mask and 0x20) != 0) DrawScope.Companion.b else blendMode
	scope.x0(path, brush, resolvedAlpha, style, resolvedColorFilter, resolvedBlendMode)
}

/**
 * Draws straight on the canvas held by scope.a with that scope's shared paint. It skips DrawScope,
 * so it must put every paint field it relies on into the needed state itself before
 * canvas.a(start, end, paint).
 */
fun strokeArcWithBrush(
	scope: LayoutNodeDrawScope, brush: Brush?, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int
) {
	val resolvedAlpha = if ((mask and 0x40) != 0) 1.0f else alpha
	val blendMode = DrawScope.Companion.b
	val drawScope = scope.a
	val canvas = drawScope.a_4.c
	val filterQuality = DrawScope.Companion.c
	val paint = drawScope.f()
	if (brush != null) {
		// With a brush, the brush sets up the paint from the alpha and drawScope.h(). Without one,
		// only the paint's alpha is changed.
		brush.a(resolvedAlpha, drawScope.h(), paint)
	} else {
		val alphaPaint = paint as AndroidPaint
		// The framework alpha is an integer from 0 to 255, so it is divided by 255 to compare with
		// the float. At 255 this gives 1.0, so an alpha of 1.0 skips the write.
		if (alphaPaint.a_4.alpha / 255.0f != resolvedAlpha) {
			alphaPaint.d(resolvedAlpha)
		}
	}
	// Bring the shared stroke paint into the state this line needs.
	val androidPaint = paint as AndroidPaint
	// Each check below writes a field only when it differs from the value this line needs. A paint
	// that is already in that state is left untouched.
	val frameworkPaint = androidPaint.a_4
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
	canvas.a(start, end, paint)
}

/**
 * Bit 0x10 sets the destination size to srcSize. Mask 0x12 therefore draws from source offset 0 at
 * the source's own size. Fill and the blend mode are always fixed.
 */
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

/**
 * Bits 2, 4 and 0x20 replace topLeft, alpha and blendMode. colorFilter is always passed through
 * unchanged.
 */
fun drawImageTinted(
	scope: DrawScope,
	image: gz0, topLeft: Long, alpha: Float, colorFilter: ColorFilter?,
	blendMode: Int,
	mask: Int
) {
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
