/*
 * Data binding conversion turning a Boolean into VISIBLE or GONE, never INVISIBLE.
 */
package ru.zentevia.core.utils.ext

import android.view.View

import androidx.databinding.BindingConversion

@BindingConversion
fun convertBooleanToVisibility(visible: Boolean): Int {
    return when (visible) {
        true -> View.VISIBLE
        false -> View.GONE
    }
}
