/*
 * An image span that draws its drawable shifted vertically so it lines up with the surrounding
 * text, while reporting the paint's own font metrics so the line height does not change. getSize
 * supplies the width and metrics, and draw applies the offset inside a saved canvas state.
 */
package ru.zentevia.common.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

internal class CenteredImageSpan(context: Context, resourceId: Int) :
    ImageSpan(context, resourceId) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val b: Drawable = drawable
        val wr = WeakReference(b)

        val save = canvas.save()
        try {
            val h = b.intrinsicHeight

            var ascent = 0
            var descent = 0

            paint.fontMetricsInt.apply {
                ascent = this.ascent
                descent = this.descent
            }

            // Ascent is negative in font metrics. With h=60, ascent=-30 and descent=10, the first
            // term is (60-10-30)/2=10, and the drawable bottom is then moved to the line bottom
            // plus that offset.
            val adjustment = ((h - descent + ascent) / 2) + bottom - b.bounds.bottom

            canvas.translate(x, adjustment.toFloat())
            b.draw(canvas)
        } finally {
            // Restoring to the saved count undoes the translate even if drawing throws.
            canvas.restoreToCount(save)
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        paintFontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        val drawable: Drawable = drawable
        val wr = WeakReference(drawable)
        val bounds = drawable.bounds
        // The paint's metrics are copied unchanged, so a tall image does not enlarge the line.
        if (paintFontMetricsInt != null) {
            with(paint.fontMetricsInt) {
                paintFontMetricsInt.ascent = ascent
                paintFontMetricsInt.descent = descent
                paintFontMetricsInt.top = top
                paintFontMetricsInt.bottom = bottom
            }
        }
        // The drawable's right bound serves as the span width, which assumes bounds start at x=0.
        return bounds.right
    }
}
