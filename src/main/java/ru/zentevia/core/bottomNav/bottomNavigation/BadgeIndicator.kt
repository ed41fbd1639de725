/*
 * Draws a small badge for a bottom navigation item, either a round counter with a number or a
 * plain coloured dot. Colours, text size and bold are read from XML attributes at construction.
 * The child view and background are only built in onAttachedToWindow, so setNeedCounter and the
 * styling fields take effect only if set before attachment. updateCount can be called at any time,
 * and each attach redraws the stored number.
 */
package ru.zentevia.core.bottomNav.bottomNavigation

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import ru.zentevia.R

import unnamed.AppHelpers

class BadgeIndicator @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var counterView: TextView? = null
    /**
     * Last number given to updateCount, kept so each attach can show it again.
     */
    private var count = 0

    /**
     * Holds pixels despite the name: the XML value is an int passed through AppHelpers.dpToPx.
     */
    var textSizeDp = context.resources.getDimension(R.dimen.app_body_small)

    private var needCounter = true

    /**
     * In counter mode, zero means unset and falls back to the default colours instead of tinting.
     */
    var backColor : Int = 0
    var textColor : Int = 0
    var textBold : Boolean = false


    init {
        attrs?.let {
            // Values are read by index 0 to 3, so the styleable's attribute order fixes which
            // field each one fills.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.attrGroupC, 0,0)
            if (ta.hasValue(0))
                backColor = ta.getColor(0, context.getColor(R.color.transparent))
            if (ta.hasValue(1))
                textColor = ta.getColor(1, context.getColor(2131100708))
            if (ta.hasValue(2))
                textSizeDp = AppHelpers.dpToPx(ta.getInt(2, 0)).toFloat()
            if (ta.hasValue(3))
                textBold = ta.getBoolean(3, false)
            ta.recycle()
        }

    }



    /**
     * Values above 99 show as "99", so 150 displays "99"; zero or less hides the badge. Without a
     * counter view, only visibility changes.
     */
    fun updateCount(quantity: Int) {
        count = quantity
        counterView?.apply {
            // two digits at most
            text = if (quantity > 99) "99" else quantity.toString()
        }
        visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    fun setNeedCounter(needCounter: Boolean) {
        this.needCounter = needCounter
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (needCounter){
            layoutParams = LayoutParams(layoutParams.width, layoutParams.height)
            // Both sides take the badge width, so the counter is square and the circle background
            // stays round.
            val tvParams = LayoutParams(
                layoutParams.width,
                layoutParams.width
            )
            // A new attach (a list row scrolled back, a badge moved to another tab) replaces the
            // counter made by the previous one.
            counterView?.let { removeView(it) }
            counterView = TextView(context).apply {
                layoutParams = tvParams
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeDp)
                if (textBold)
                    typeface = Typeface.DEFAULT_BOLD
                if (textColor != 0)
                    setTextColor(textColor)
                else
                    setTextColor(context.getColor(2131100709))

                if (backColor != 0) {
                    val cradius = context.getDrawable(R.drawable.circle)!!
                    cradius.setTint(backColor)
                    background = cradius
                } else {
                    background = context.getDrawable(R.drawable.circle)
                }
                gravity = Gravity.CENTER
            }
            addView(counterView)
            updateCount(count)
        } else{
            val color = backColor
            // Dot mode draws a fixed 10 by 10 oval filled with backColor and no text.
            val dr = ShapeDrawable(OvalShape())
            // backColor already holds a resolved colour, not a resource id.
            dr.getPaint().setColor(color)
            background = dr
            setLayoutParams(
                LayoutParams(
                    AppHelpers.dpToPx(10),
                    AppHelpers.dpToPx(10)
                )
            )
        }
        // The badge is hidden first; the call below shows it again only when count is above zero,
        // and without it every badge would stay hidden.
        visibility = GONE

        updateCount(count)
    }

}
