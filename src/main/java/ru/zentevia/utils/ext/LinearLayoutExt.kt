/*
 * Returns the last child cast to T, or null when the layout is empty. A child of another type
 * throws ClassCastException.
 */
package ru.zentevia.utils.ext

import android.view.View
import android.widget.LinearLayout

import androidx.core.view.children

inline fun <reified T : View> LinearLayout.lastChild(): T? = when (childCount) {
    0 -> null
    else -> children.last() as T
}
