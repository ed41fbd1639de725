/*
 * Draws a flat section header card: a 2dp divider strip across the top and a bold title below it
 * on a light background. Corner radius, elevation and compat padding are zeroed so the card
 * renders as a plain strip. The text property writes into the title view created during init.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat

import ru.zentevia.R

import unnamed.dpToPx

class WorksHeaderView : CardView {
    /**
     * Assigned by addTitleView during init, so it is set before the text setter can run from
     * outside.
     */
    private lateinit var textView: TextView

    var text: String = ""
        set(value) {
            field = value
            textView.text = value
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs for every constructor, after the CardView super call. The divider is added before the
     * title, and both are stacked in the card's frame.
     */
    init {
        useCompatPadding = false
        radius = 0.0f
        elevation = 0.0f
        setBackgroundColor(context.getColor(R.color.primamryLightBg))

        addDivider()
        addTitleView()
    }

    private fun addDivider() {
        addView(ImageView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                dpToPx(2)
            )
            background = context.getDrawable(R.drawable.general_category_divider)
        })
    }

    private fun addTitleView() {
        textView = TextView(context).apply {
            // getDimension already returns pixels, so the size is applied as PX to avoid a second
            // scaling.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.font_size_body_text))
            setTextColor(context.getColor(R.color.secondaryColor))
            typeface = ResourcesCompat.getFont(context, R.font.roboto_condensed_bold)
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // The 16dp top margin places the title below the 2dp divider; there is no end
                // margin.
                setMargins(dpToPx(16), dpToPx(16), 0, dpToPx(16))
            }
        }.also { addView(it) }
    }
}
