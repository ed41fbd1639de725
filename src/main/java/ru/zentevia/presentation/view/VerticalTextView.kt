// Written from its callers (no source in the tree): a TextView drawn turned by 90 degrees, reading top-down or bottom-up.
package ru.zentevia.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var topDown = true

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The specs are passed swapped so the text is measured as if horizontal, then the result
        // is swapped back; text measuring 200x40 gives a 40x200 view.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        // The layout is drawn directly below, bypassing TextView's own drawing, so the text colour
        // and state must be put on the paint here.
        paint.color = currentTextColor
        paint.drawableState = drawableState
        canvas.save()
        // Top-down moves the origin to the right edge and turns clockwise; otherwise the origin
        // moves to the bottom edge and turns counter-clockwise, so the text reads bottom-up.
        if (topDown) {
            canvas.translate(width.toFloat(), 0f)
            canvas.rotate(90f)
        } else {
            canvas.translate(0f, height.toFloat())
            canvas.rotate(-90f)
        }
        // Applies the text padding inside the rotated frame.
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        // The layout is null until the first measure, and then nothing is drawn.
        layout?.draw(canvas)
        canvas.restore()
    }
}
