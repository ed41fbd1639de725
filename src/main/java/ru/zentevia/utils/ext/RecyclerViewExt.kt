/*
 * Returns a new LinearLayoutManager for the given context on each call, with that class's default
 * vertical orientation.
 */
package ru.zentevia.utils.ext

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

fun getLinearLayoutManagerInstance(
    context: Context
): LinearLayoutManager {
    return LinearLayoutManager(context)
}
