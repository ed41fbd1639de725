/*
 * A horizontal LinearLayout that fills its parent's width and wraps its content height, setting
 * both in its initializer without adding any children of its own.
 */
package ru.zentevia.presentation.fragment.bonuses.recyclerData.contentViews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class BonusDoubleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        // These parameters are attached before any parent exists, so they serve as the default
        // when this view is added to a parent without explicit parameters.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
    }
}
