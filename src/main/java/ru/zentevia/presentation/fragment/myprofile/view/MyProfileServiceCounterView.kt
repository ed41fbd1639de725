/*
 * Shows a small round badge with a number, hidden while the count is zero or less. The count
 * setter writes into a TextView that init creates, so it may only be called after construction,
 * and any value of 100 or more is shown as "99". onMeasure then squares the measured box to its
 * larger side, so the oval background drawn behind the text stays a circle.
 */
package ru.zentevia.presentation.fragment.myprofile.view

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import ru.zentevia.R

import unnamed.dpToPx

class MyProfileServiceCounterView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    private lateinit var countText: TextView

    /**
     * The initial 0 is stored without running the setter, which is why init hides the view itself.
     * Examples: -3 or 0 hide the badge and leave the old text in place, 7 shows "7" and 150 shows
     * "99".
     */
    var count: Int = 0
        set(value) {
            field = value
            if (value <= 0) {
                visibility = View.GONE
            } else {
                if (value >= 100) {
                    countText.text = "99"
                } else {
                    countText.text = value.toString()
                }
                visibility = View.VISIBLE
            }
        }

    init {
        visibility = View.GONE
        background = context.getDrawable(R.drawable.oval_green_white_2)
        createCountText()
    }

    private fun createCountText() {
        countText = TextView(context)
        countText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.text_size_14)
        )
        countText.setTextColor(Color.WHITE)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // The 4dp margin on every side gives the oval background room around the digits.
        params.setMargins(4.dpToPx, 4.dpToPx, 4.dpToPx, 4.dpToPx)
        params.gravity = Gravity.CENTER
        countText.layoutParams = params
        addView(countText)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Square size so the badge background stays round
        val scale = if (measuredWidth > measuredHeight) measuredWidth else measuredHeight
        // Example: a 30x20 measurement becomes 30x30.
        setMeasuredDimension(scale, scale)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }
}
