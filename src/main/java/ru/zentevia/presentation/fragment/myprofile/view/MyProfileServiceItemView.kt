/*
 * Builds one service tile: a vertical LinearLayout holding a circle and a title of up to two
 * lines, with a number badge laid over the tile's top-end corner. The four add functions in init
 * build the children in order. The public properties then pass each new value straight to those
 * children, so they can be set only after construction. A null colors or icon value leaves the
 * circle as it was rather than clearing it.
 */
package ru.zentevia.presentation.fragment.myprofile.view

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes

import kotlin.Pair

import ru.zentevia.R

import unnamed.dpToPx

class MyProfileServiceItemView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    private lateinit var linear: LinearLayout
    private lateinit var circeView: MyProfileServiceCircle
    private lateinit var titleText: TextView
    private lateinit var counter: MyProfileServiceCounterView

    var colors: Pair<Int, Int>? = null
        set(value) {
            field = value
            colors?.let {
                circeView.setGradientColors(it)
            }

        }

    @DrawableRes
    var iconDrawableResId: Int? = null
        set(value) {
            field = value
            iconDrawableResId?.let {
                circeView.setIcon(it)
            }

        }

    /**
     * Forwarded to the badge, which hides for 0 or less and shows "99" from 100 upward; for
     * example, 5 shows "5".
     */
    var badgeCount: Int = 0
        set(value) {
            field = value
            counter.count = value
        }

    var title = ""
        set(value) {
            field = value
            titleText.text = value
        }

    init {
        // addLayout must come first, because addCircle and addTitle add their views into linear.
        addLayout()
        addCircle()
        addTitle()
        // The counter goes into this FrameLayout rather than into linear. Because it is added
        // last, it is drawn above the column, pinned to the top-end corner 8dp from the end.
        addCounter()
    }

    private fun addCircle() {
        circeView = MyProfileServiceCircle(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The 8dp side margins inset the circle from the tile edges while it still fills the rest
        // of the width.
        params.setMargins(8.dpToPx, 0, 8.dpToPx, 0)
        circeView.layoutParams = params
        linear.addView(circeView)
    }

    private fun addLayout() {
        linear = LinearLayout(context)
        linear.orientation = LinearLayout.VERTICAL
        linear.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(linear)
    }

    private fun addCounter() {
        counter = MyProfileServiceCounterView(context)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.END.or(Gravity.TOP)
        params.setMargins(0, 0, 8.dpToPx, 0)
        counter.layoutParams = params
        addView(counter)
    }

    private fun addTitle() {
        titleText = TextView(context)
        val params =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        titleText.layoutParams = params
        titleText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.text_size_16)
        )
        titleText.setTextColor(Color.BLACK)
        titleText.maxLines = 2
        titleText.gravity = Gravity.CENTER
        linear.addView(titleText)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }
}
