/*
 * Draws one line of text as a drawable sized to the text width plus 4dp and to the paint's text
 * size. Setting text resets the bounds to that size and redraws.
 */
package ru.zentevia.core.design_system.textField

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.TypedValue
import kotlin.properties.Delegates
import unnamed.AppHelpers

class PrefixDrawable(
    var paint: Paint,
    var baselineOffset: Int = 0
) : Drawable() {

    var text: String by Delegates.observable("") { _, _, _ ->
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        invalidateSelf()
    }

    /**
     * The baseline is baselineOffset below the clip top, raised by half a dp truncated to whole
     * pixels: 1px at density 3, 0px at density 1.
     */
    override fun draw(canvas: Canvas) {
        canvas.drawText(
            text,
            0f,
            baselineOffset.toFloat() + canvas.clipBounds.top - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 0.5f, Resources.getSystem().displayMetrics
            ).toInt(),
            paint
        )
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity(): Int = PixelFormat.OPAQUE

    override fun getIntrinsicWidth(): Int {
        return (paint.measureText(text) + AppHelpers.dpToPx(4)).toInt()
    }

    override fun getIntrinsicHeight(): Int {
        return paint.textSize.toInt()
    }

}
