/*
 * Forwards each vintage period choice to onStatusSelected and does nothing when nothing is
 * selected.
 */
package ru.zentevia.presentation.fragment.shop.edit.itemStatus

import android.view.View
import android.widget.AdapterView

class VintagePeriodSpinnerListener(private val fragment: ItemStatusEditFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.onStatusSelected(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Nothing
    }
}
