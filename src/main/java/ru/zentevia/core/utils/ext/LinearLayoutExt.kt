/*
 * Returns the last child cast to T, or null when the layout is empty.
 */
package ru.zentevia.core.utils.ext

import android.view.View
import android.widget.LinearLayout

import androidx.core.view.children

inline fun <reified T : View> LinearLayout.lastChild(): T? {
    if (childCount == 0) return null
    val lastChild = children.last() as T
    return lastChild
}
