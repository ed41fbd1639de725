/*
 * Collapsible section whose header (title, arrow image and touch area) comes from an inflated
 * layout, while every child after the first is treated as collapsible content. Each layout pass
 * collects those children again and sets their visibility from isExpanded. Tapping the touch area
 * flips that flag, swaps the arrow, shows or hides the content and reports the new state to
 * visibilityChangedListener.
 */
package ru.zentevia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.transition.TransitionManager

import ru.zentevia.R

class ExpandableBlock : LinearLayout {

    /**
     * Rebuilt on every layout pass, so children added after construction, such as those declared
     * in XML, are included.
     */
    private val content = mutableListOf<View>()
    private var isExpanded: Boolean = false

    var visibilityChangedListener: ((Boolean) -> Unit) = {}

    /**
     * Runs after the superclass has laid out the children; forcing visibility here keeps newly
     * attached children in step with isExpanded.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        content.clear()
        if (childCount > 1) {
            for (i in 1 until childCount) {
                getChildAt(i).let {
                    it.visibility = if (isExpanded) View.VISIBLE else View.GONE
                    content.add(it)
                }
            }
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        orientation = VERTICAL
        val view = inflate(context, R.layout.layout_expandable_block, this)
        val title: TextView = view.findViewById(R.id.title)
        val expandButton: ImageView = view.findViewById(R.id.expand_button)
        val touchArea: View = view.findViewById(R.id.touch_area)
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ExpandableBlock)
            // The raw indices 0 to 3 follow the order of the ExpandableBlock styleable array; 0 is
            // the default for colour and size, and the checks below skip both while they stay 0.
            val textColor = array.getColor(2, 0)
            val textSize = array.getDimensionPixelSize(3, 0)
            val text = array.getString(1)
            // This initial state sets the first arrow image and the first visibility that onLayout
            // applies.
            isExpanded = array.getBoolean(0, false)
            title.text = text
            if (textSize > 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
            if (textColor != 0) {
                title.setTextColor(textColor)
            }
            array.recycle()
        }
        expandButton.setImageResource(if (isExpanded)
            R.drawable.work_page_section_opened_arrow
            else
            R.drawable.work_page_section_closed_arrow)
        touchArea.setOnClickListener {
            isExpanded = !isExpanded
            // Only expanding is animated; collapsing hides the content at once.
            if(isExpanded) {
                TransitionManager.beginDelayedTransition(this)
            }
            expandButton.setImageResource(if (isExpanded)
                R.drawable.work_page_section_opened_arrow
                else
                R.drawable.work_page_section_closed_arrow)
            val visibility = if (isExpanded) View.VISIBLE else View.GONE
            // Uses the list from the last layout pass, so it acts only on children that have been
            // laid out at least once.
            content.forEach { it.visibility = visibility }
            // Passes true after expanding and false after collapsing; nothing is reported for the
            // initial state.
            visibilityChangedListener.invoke(visibility == View.VISIBLE)
        }
    }
}
