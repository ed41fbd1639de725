/*
 * Extension that caps EditText length while keeping its existing input filters.
 */
@file:JvmName("TitledEditTextKt")

package ru.zentevia.presentation.view

import android.text.InputFilter
import android.widget.EditText

internal fun EditText.setMaxLength(maxLength: Int) {
    this.filters = this.filters + InputFilter.LengthFilter(maxLength)
}
