/*
 * Sets the layout's foreground to the drawable the current theme gives for
 * selectableItemBackground, which adds the standard touch feedback.
 */
package ru.zentevia.utils.ext

import android.util.TypedValue
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

fun FrameLayout.defaultTouchEffect() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    foreground = ContextCompat.getDrawable(context, outValue.resourceId)
}
