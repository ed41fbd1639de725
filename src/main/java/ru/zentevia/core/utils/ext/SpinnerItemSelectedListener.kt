// Written from FilterSpinnerView's call (no source in the tree): hands the picked position to a lambda.
package ru.zentevia.core.utils.ext

import android.view.View
import android.widget.AdapterView

class SpinnerItemSelectedListener(private val onSelected: (Int) -> Unit) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelected(position)

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
