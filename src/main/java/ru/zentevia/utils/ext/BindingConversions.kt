/*
 * Lets data binding set a Boolean where a visibility is expected; false gives GONE.
 */
package ru.zentevia.utils.ext

import android.view.View
import androidx.databinding.BindingConversion

@BindingConversion
fun convertBooleanToVisibility(visible: Boolean): Int =
    if (visible) View.VISIBLE else View.GONE
