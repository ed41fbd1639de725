/*
 * Holds one payment-method row of the list; the row's CheckBox is looked up once, when the holder
 * is created.
 */
package ru.zentevia.fragment.shop.edit.rootpage

import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R

class ChoosePaymentItemHolder(view: View) : RecyclerView.ViewHolder(view) {

    val checkBox: CheckBox
    init {
        checkBox = view.findViewById(R.id.checkbox)
    }
}
