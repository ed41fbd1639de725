/*
 * A text view for cart labels that, while it is being measured, swaps one of two known delivery
 * labels for its two-line variant when the last layout wrapped onto several lines.
 */
package ru.zentevia.presentation.fragment.cart.first.additionally

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ru.zentevia.R

class CartTextView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // lineCount is 0 before the first layout, so the very first measure pass measures the text
        // unchanged.
        if (lineCount != 0 && !TextUtils.isEmpty(text)) {
            // The swap happens before super.onMeasure so that the replaced text is what gets
            // measured.
            changeTextIfLong()
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    // Swaps in the two-line variant of a delivery label when it does not fit on one line
    private fun changeTextIfLong() {
        val txt = text.toString()
        // lineCount comes from the previous layout; the early return means at most one label is
        // swapped per pass, with the request label taking priority.
        if (txt.contains(context.getString(R.string.delivery_by_request)) && lineCount > 1) {
            text = txt.replace(context.getString(R.string.delivery_by_request), context.getString(R.string.delivery_by_request_two_line))
            return
        }
        if (txt.contains(context.getString(R.string.label_by_delivery)) && lineCount > 1) {
            text = txt.replace(context.getString(R.string.label_by_delivery), context.getString(R.string.label_by_delivery_two_line))
        }
    }
}
