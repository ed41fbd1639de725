/*
 * Sets the theme's selectableItemBackground as this layout's foreground, so press feedback is
 * drawn over the children instead of behind them.
 */
package ru.zentevia.core.utils.ext

import android.util.TypedValue
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

/**
 * Эффект при нажатии на FrameLayout поверх контента.
 */
fun FrameLayout.defaultTouchEffect() {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(
        android.R.attr.selectableItemBackground,
        typedValue,
        true
    )
    this.foreground = ContextCompat.getDrawable(context, typedValue.resourceId)
}
