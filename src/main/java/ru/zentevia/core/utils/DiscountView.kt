/*
 * Custom view that draws a white bold discount label such as "-15%" in one of two modes. In
 * sticker mode it uses a flat orange background with the text centred. Otherwise it uses a
 * drawable background and rotates the canvas 45 degrees before drawing. All four constructors go
 * through init, which reads the text size and the mode from XML attributes. draw picks the mode on
 * every frame, and setDiscount stores the value and asks for a redraw.
 */
package ru.zentevia.core.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import ru.zentevia.R
import ru.zentevia.core.utils.ext.sp

class DiscountView : View {

    /**
     * The setter switches the background between the flat orange colour (true) and the discount
     * drawable (false); draw reads the flag each frame to choose the text layout.
     */
    var isSticker = false
        set(value) {
            field = value
            if (isSticker) {
                setBackgroundColor(ContextCompat.getColor(context, R.color.orange_dark_button_color))
            } else {
                setBackgroundResource(R.drawable.discount)
            }
        }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Scratch rectangle that getTextBounds refills before each text placement, so drawing
     * allocates no new Rect.
     */
    private val bounds = Rect()
    /**
     * setDiscount always stores this as non-negative; until it is called the label reads -15%.
     */
    private var discount = 15

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    /**
     * The text size comes from the first styled attribute and falls back to the discount_text_size
     * dimension; without attrs the fallback is used directly.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.DiscountView)
            // 0 - размер текста, 1 - режим стикера
            paint.textSize = a.getDimensionPixelSize(0, getDefaultTextSize(context)).toFloat()
            isSticker = a.getBoolean(1, false)
            a.recycle()
        } else {
            paint.textSize = getDefaultTextSize(context).toFloat()
        }

        // Repeats the setter's background choice because the setter never runs when attrs is null,
        // so this is the only place the default drawable gets applied in that case.
        if (isSticker) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.orange_dark_button_color))
        } else {
            setBackgroundResource(R.drawable.discount)
        }

        paint.color = Color.WHITE
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }

    private fun getDefaultTextSize(context: Context): Int {
        return context.resources.getDimensionPixelSize(R.dimen.discount_text_size)
    }

    fun getTextSpSize(): Float {
        return paint.textSize
    }

    /**
     * The sp extension converts the value to pixels before it is stored on the paint.
     */
    fun setTextSpSize(spSize: Float) {
        paint.textSize = spSize.sp
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        if (isSticker) {
            drawStickerDiscount(canvas)
        } else {
            drawDiscount(canvas)
        }
    }

    private fun drawDiscount(canvas: Canvas) {
        // Moves the origin to the view centre and then rotates by -45 degrees, so the band and the
        // text below are laid out along the diagonal.
        canvas.translate((width / 2).toFloat(), (height / 2).toFloat())
        canvas.rotate(-45f)
        canvas.drawRect((-width).toFloat(), 0f, width.toFloat(), height.toFloat(), paint)
        val text = discountText()
        paint.getTextBounds(text, 0, text.length, bounds)
        // Centres the text horizontally on the rotated origin and lifts the baseline a quarter of
        // the height; e.g. height 100 with bounds centre y -10 gives y = -25 + 10 = -15.
        canvas.drawText(text, (-bounds.centerX()).toFloat(), (-height / 4 - bounds.centerY()).toFloat(), paint)
    }

    private fun drawStickerDiscount(canvas: Canvas) {
        val text = discountText()
        paint.getTextBounds(text, 0, text.length, bounds)
        // Subtracting the bounds centre from the view centre centres the glyphs; e.g. width 80 and
        // bounds centre x 20 gives x = 20.
        canvas.drawText(text, (width / 2 - bounds.centerX()).toFloat(), (height / 2 - bounds.centerY()).toFloat(), paint)
    }

    private fun discountText() = "-$discount%"

    /**
     * Negative input is flipped, so -20 and 20 both show "-20%". A non-zero value makes the view
     * visible; zero leaves visibility as it was.
     */
    fun setDiscount(discount: Int) {
        var discount = discount
        if (discount < 0) {
            discount = -discount
        }
        this.discount = discount

        if (discount != 0) {
            visibility = VISIBLE
        }
        invalidate()
    }
}
