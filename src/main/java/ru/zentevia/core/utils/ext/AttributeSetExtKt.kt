/*
 * Runs an action on styled attributes, then recycles the TypedArray.
 */
package ru.zentevia.core.utils.ext

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

fun Context?.obtainStyled(attrSet: AttributeSet?, attrs: IntArray, action: (TypedArray) -> Unit) {
    // Skips the action when context or attribute set is null.
    if (this == null || attrSet == null) return

    val ta = obtainStyledAttributes(attrSet, attrs)

    action(ta)

    ta.recycle()
}
