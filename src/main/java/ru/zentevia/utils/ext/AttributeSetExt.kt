/*
 * Runs action on the styled attributes of attrSet, skipping it when context or attrSet is null,
 * then recycles the TypedArray.
 */
package ru.zentevia.utils.ext

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

fun Context?.obtainStyled(
    attrSet: AttributeSet?,
    attrs: IntArray,
    action: TypedArray.() -> Unit
) {
    if (this == null || attrSet == null)
        return
    val array = obtainStyledAttributes(attrSet, attrs)
    action.invoke(array)
    array.recycle()
}
