/*
 * A vertical LinearLayout that fills its parent's width and wraps its content height, configured
 * entirely in its initializer and starting with no children.
 */
package ru.zentevia.presentation.fragment.bonuses.recyclerData.contentViews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ListWithDotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Vertical orientation stacks each child added later beneath the previous one.
        orientation = VERTICAL
    }
}
