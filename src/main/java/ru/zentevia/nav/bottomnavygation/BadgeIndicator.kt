/*
 * A badge view that is built once, at construction. init stores the colours and the counter flag,
 * then addComponent builds either a counter holding a centred TextView or a plain coloured dot,
 * and leaves it hidden. Callers then use updateCount to set a number and reveal the badge, or call
 * show to toggle it directly. Both colour arguments are resource ids, which ContextCompat.getColor
 * resolves.
 */
package ru.zentevia.nav.bottomnavygation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.zentevia.R
import ru.zentevia.core.utils.ext.getDp

class BadgeIndicator : FrameLayout {

    /**
     * Colour resource for the dot background, used only when no counter is wanted.
     */
    private var backColor = 0
    private var textColor = 0
    /**
     * Set once in init, and picks either the counter layout or the dot layout.
     */
    private var isNeedCounter = false
    /**
     * Stays null for the dot layout, so updateCount then only toggles visibility.
     */
    private var textView: TextView? = null

    constructor (
        context: Context,
        backgroundColor: Int,
        textColor: Int,
        needCounter: Boolean
    ) : super(context) {
        init(backgroundColor, textColor, needCounter)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        backgroundColor: Int,
        textColor: Int,
        needCounter: Boolean
    ) : super(context, attrs) {
        init(backgroundColor, textColor, needCounter)
    }

    private fun init(backgroundColor: Int, textColor: Int, needCounter: Boolean) {
        backColor = backgroundColor
        this.textColor = textColor
        isNeedCounter = needCounter
        addComponent()
    }

    private fun addComponent() {
        if (isNeedCounter) {
            // A counter badge and its text view share the same getDp(18) square size, and the text
            // gets a getDp(36) bottom margin.
            layoutParams = FrameLayout.LayoutParams(getDp(18), getDp(18))
            val params = FrameLayout.LayoutParams(getDp(18), getDp(18))
            textView = TextView(context)
            params.bottomMargin = getDp(36)
            textView!!.layoutParams = params
            textView!!.setTextColor(
                ContextCompat.getColor(
                    context,
                    textColor
                )
            )
            textView!!.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.badge_appdar_text_size)
            )
            // Context.getDrawable exists only from API 21, so older versions use the deprecated
            // Resources.getDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                textView!!.background =
                    context.getDrawable(R.drawable.bottom_bar_count_background)
            } else {
                textView!!.background =
                    context.resources.getDrawable(R.drawable.bottom_bar_count_background)
            }
            textView!!.gravity = Gravity.CENTER
            this.addView(textView)
        } else {
            // In the dot layout there is no text, so the colour goes on the frame itself as an
            // oval.
            background = generateCircleDrawable(backColor)
            layoutParams = FrameLayout.LayoutParams(getDp(10), getDp(10))
        }
        // Every badge starts hidden until updateCount or show(true) is called.
        show(false)
    }


    private fun generateCircleDrawable(color: Int): Drawable {
        val shape = ShapeDrawable(OvalShape())
        shape.paint.color = ContextCompat.getColor(context, color)
        return shape
    }

    fun show(isShow: Boolean) {
        visibility = if (isShow) VISIBLE else GONE
    }

    @SuppressLint("SetTextI18n")
    fun updateCount(countValue: Int) {
        var value = countValue
        // A zero or negative count hides the badge rather than showing a number.
        if (value <= 0) {
            show(false)
        } else {
            if (textView != null) {
                // The badge shows at most two digits
                if (value > 99) value = 99
                textView!!.text =
                    if (value < 10) value.toString() else ("" + value.toString())
            }
            // This runs for any positive count even when there is no text view, so a dot badge
            // simply becomes visible.
            show(true)
        }
    }
}
