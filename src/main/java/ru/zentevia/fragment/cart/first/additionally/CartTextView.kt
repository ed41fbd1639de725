/*
 * A TextView that, during measurement, swaps a delivery label for its two-line variant once the
 * text has wrapped. changeTextIfLong checks delivery_by_request first and checks label_by_delivery
 * only if the first is absent. Only the first matching string is replaced. Assigning text inside
 * onMeasure requests another layout pass.
 */
package ru.zentevia.fragment.cart.first.additionally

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
        // lineCount is 0 before the first layout, so the first measure passes untouched. The swap
        // can only happen on a later measure, once wrapping is known.
        if (lineCount != 0 && !TextUtils.isEmpty(text)) {
            changeTextIfLong()
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun changeTextIfLong() {
        // More than one line means the label has already wrapped, so only wrapped text is
        // replaced.
        if ((text.toString().contains(context.getString(R.string.delivery_by_request))) && lineCount > 1) {
            text =
                text.toString().replace(context.getString(R.string.delivery_by_request), context.getString(R.string.delivery_by_request_two_line))
        } else if ((text.toString().contains(context.getString(R.string.label_by_delivery))) && lineCount > 1) {
            text = text.toString().replace(context.getString(R.string.label_by_delivery), context.getString(R.string.label_by_delivery_two_line))
        }
    }
}
