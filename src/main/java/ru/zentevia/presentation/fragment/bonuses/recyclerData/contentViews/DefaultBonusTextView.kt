/*
 * A horizontal LinearLayout that fills its parent's width and wraps its content height; its
 * initializer matches the double-text view's and adds no children.
 */
package ru.zentevia.presentation.fragment.bonuses.recyclerData.contentViews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class DefaultBonusTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Children added later line up left to right in a single row.
        orientation = HORIZONTAL
    }
}
