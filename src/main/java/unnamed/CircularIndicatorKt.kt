package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke

/** Draws an indeterminate circular progress indicator made of rotating arcs. */
fun CircularIndicator(
    modifier: Modifier, indicatorColor: Long,
    strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int,
) {
    val c = composer as ComposerImpl
    c.k0(-1119119072)
    val value = if (c.e(indicatorColor)) 32 else 16
    val realChanged1 = changed or value or 11264


    var trackColor2 = trackColor
    var strokeCap2 = strokeCap

    if (c.Y(realChanged1 and 1, (realChanged1 and 9363) != 9362)) {
        c.d0()
        val value2: Int
        if ((changed and 1) != 0 && !c.D()) {
            c.b0()
            value2 = realChanged1 and -57345
        } else {
            // Defaults replace the passed trackColor and strokeCap in this branch; the replaced
            // values are also the ones captured at the end.
            trackColor2 = Color.g
            strokeCap2 = StrokeCap.d
            value2 = realChanged1 and -57345
        }

        c.s()
        val density = c.j(androidx.compose.ui.platform.b.h) as androidx.compose.ui.unit.b

        val stroke = Stroke(
            width = density.y0(strokeWidth),
            cap = strokeCap2,
        )
        val infiniteTransition = androidx.compose.animation.core.d.c(null, c, 1)
        val targetValue2 = 5

        val int = 0

        // 6660 ms is 5 × 1332 ms, so the head sweeps its 0..5 range at one step per 1332 ms.
        val infiniteRepeatable = androidx.compose.animation.core.b.a(
            6,
            androidx.compose.animation.core.b.d(6660, 0, 2, EasingCurves.linear),
            null,
            0L
        )
        val firstLineHead = androidx.compose.animation.core.d.b(
            infiniteTransition, int, targetValue2, androidx.compose.animation.core.h.b,
            infiniteRepeatable, null, c, 33208, 16
        )

        val animationSpec2 = androidx.compose.animation.core.b.a(
            6,
            androidx.compose.animation.core.b.d(1332, 0, 2, EasingCurves.linear),
            null,
            0L
        )

        val firstLineTail = androidx.compose.animation.core.d.a(infiniteTransition, 286.0f, animationSpec2, null, c, 4536, 8)

        var keyframesBuilderArrow = c.T()
        val empty = Composer.Companion.b

        // Built only while the stored value equals the empty marker, then stored, so later passes
        // reuse the same instance.
        if (keyframesBuilderArrow == empty) {
            keyframesBuilderArrow = SwitchLambda4(14)
            c.t0(keyframesBuilderArrow)
        }

        val animationSpec = androidx.compose.animation.core.b.a(
            6,
            androidx.compose.animation.core.b.b(keyframesBuilderArrow as ValueFunction),
            null,
            0L
        )

        val secondLineHead = androidx.compose.animation.core.d.a(infiniteTransition, 290.0f, animationSpec, null, c, 4536, 8)

        var keyframesBuilderArrow2 = c.T()

        if (keyframesBuilderArrow2 == empty) {
            keyframesBuilderArrow2 = SwitchLambda4(15)
            c.t0(keyframesBuilderArrow2)
        }

        val secondLineTail = androidx.compose.animation.core.d.a(
            infiniteTransition,
            290.0f,
            androidx.compose.animation.core.b.a(
                6,
                androidx.compose.animation.core.b.b(keyframesBuilderArrow2 as ValueFunction),
                null,
                0L
            ),
            null, c, 4536, 8
        )

        val sizedModifier = androidx.compose.foundation.layout.s.n(
            ClickableModifier.applyTo(modifier, true, SwitchLambda4(16)),
            IndicatorSize
        )

        // Non-short-circuit "or" so that every changed() check is recorded
        val invalid = c.h(stroke) or c.f(firstLineHead) or c.f(secondLineHead) or
                c.f(secondLineTail) or c.f(firstLineTail) or
                ((((value2 and 112) xor 48) > 32 && c.e(indicatorColor)) || (value2 and 48) == 32)

        var drawAction = c.T()
        // The draw action is rebuilt when any input above changed or nothing has been stored yet.
        if (invalid || drawAction == empty) {
            drawAction = IndeterminateArcAction(trackColor2, stroke, strokeWidth, indicatorColor, firstLineHead, secondLineHead, secondLineTail, firstLineTail)
            c.t0(drawAction)
        }

        AppUtils2.drawLayoutContent(sizedModifier, drawAction as ValueFunction, c, 0)

    } else {
        c.b0()
    }
    val scope: RecomposeScopeImpl? = c.v()
    if (scope != null) {
        // The scope gets the same arguments again so that recomposition can re-invoke this
        // function.
        scope.d = ComposableInvoker2(strokeWidth, modifier, indicatorColor, trackColor2, strokeCap2, changed)
    }
}

/** Draws one arc inside the draw area, inset by half the stroke width. */
fun drawIndicatorArc(drawScope3: androidx.compose.ui.graphics.drawscope.a, startAngle: Float, sweep: Float, brush1: Long, stroke2: Stroke) {
    // Half the stroke width. Insetting by it keeps the whole stroke inside the bounds.
    val drawScope = stroke2.a / 2.0f
    // The upper 32 bits of the packed size from h() hold the width as float bits.
    val i = (drawScope3.h() shr 32).toInt()
    // Example: width 40 with stroke 4 gives an inset of 2 and an arc size of 36.
    val y2 = Float.fromBits(i) - 2.0F * drawScope

    // Offset and size are each packed as two equal floats: x in the upper 32 bits and y in the
    // lower, so the arc area is square.
    DrawScopeHelpers.drawWithDefaultAlpha(
        drawScope3, brush1, startAngle, sweep,
        (drawScope.toRawBits().toLong() shl 32) or (drawScope.toRawBits().toLong() and 4294967295L),
        (y2.toRawBits().toLong() shl 32) or (y2.toRawBits().toLong() and 4294967295L), 0.0f, stroke2, 832)
}

val StandardEasing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)

val IndicatorSize: Float = 40.0f

private val easingA = CubicBezierEasing(0.2f, 0.0f, 0.8f, 1.0f)
private val easingB = CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f)
private val easingC = CubicBezierEasing(0.0f, 0.0f, 0.65f, 1.0f)
private val easingD = CubicBezierEasing(0.1f, 0.0f, 0.45f, 1.0f)
