package ru.zentevia.core.design_system.textField

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import unnamed.dpToPx

/**
 * The prefix is drawn as the start compound drawable and the suffix is painted in onDraw just
 * after the end of the text, so both follow the typed text.
 */
class PrefixSuffixEditText(
    context: Context,
    attributeSet: AttributeSet
) : AppCompatEditText(context, attributeSet) {

    private val textPaint: TextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG)
    }

    private val prefixDrawable: PrefixDrawable by lazy {
        PrefixDrawable(textPaint)
    }

    companion object {
        /* Иногда при создании edittext нужно задавать начальный паддинг */
        const val initialPadding = 0
    }

    var prefix: String? = ""
        set(value) {
            field = value
            // Null goes to the drawable as an empty string.
            prefixDrawable.text = value ?: ""
            setCompoundDrawablesRelative(prefixDrawable, null, null, null)
        }

    var suffix: String? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * AppCompatEditText's constructor can call setTypeface before this class's fields exist. ready
     * stays false until init ends, so textPaint is only touched after that.
     */
    private val ready: Boolean

    var placeholder: String? = null
        set(value) {
            field = value
            invalidate()
        }

    init {
        Rect()
        textPaint.textSize = textSize
        textPaint.typeface = typeface
        setCompoundDrawablesRelative(prefixDrawable, null, null, null)
        setPadding(initialPadding, initialPadding, initialPadding, initialPadding)
        ready = true
    }

    override fun onDraw(canvas: Canvas) {

        textPaint.color = context.getColor(2131099812)

        // The first line's baseline plus the clip top, so the prefix sits on the same baseline as
        // the text.
        prefixDrawable.baselineOffset =
            getLineBounds(
                0,
                null
            ) + canvas.clipBounds.top

        prefixDrawable.paint = textPaint // косяк связан с тем, что onDraw вызвался до отрисовки префикс дравабла
        super.onDraw(canvas)

        val text = this.text.toString()
        val prefix = prefixDrawable.text

        // The suffix x is the width of prefix plus text (or the placeholder when the field is
        // empty) plus left padding. For example, 10px + 40px + 0 puts the suffix at 50 +
        // dpToPx(8). With several lines the suffix x follows the right edge of the last line.
        val textStart = if (!text.isEmpty()) {
            if (lineCount > 1) {
                layout.getLineRight(lineCount - 1) + compoundPaddingLeft
            } else {
                textPaint.measureText(prefix + text) + paddingLeft
            }
        } else {
            textPaint.measureText(prefix + placeholder.orEmpty()) + paddingLeft
        }
        hint = this.placeholder

        suffix?.let {
            // The last line's baseline, so in multiline text the suffix follows the final line.
            val baseline = getLineBounds(lineCount - 1, null) + canvas.clipBounds.top
            canvas.drawText(
                it,
                textStart + dpToPx(8),
                baseline.toFloat(),
                textPaint
            )
        }
    }

    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)
        if (ready) {
            textPaint.typeface = tf
        }
        postInvalidate()
    }
}
