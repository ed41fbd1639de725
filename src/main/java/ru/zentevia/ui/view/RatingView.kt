package ru.zentevia.ui.view

import android.content.Context
import android.util.AttributeSet

/**
 * Stands in for the rating stars under the name the layouts (layout_review, item_feedback ...) and
 * the older screens use; it is the RatingView of presentation.view, so the bindings' casts hold.
 */
class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.ratingBarStyleSmall
) : ru.zentevia.presentation.view.RatingView(context, attrs, defStyleAttr)
