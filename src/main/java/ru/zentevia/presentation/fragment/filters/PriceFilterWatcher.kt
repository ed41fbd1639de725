/*
 * Watches both price fields and, on every text change, toggles each field's clear button and the
 * overall filterClear button. An empty "from" counts as 0 and an empty "to" as 100000. A negative
 * "from" value is cleared.
 */
package ru.zentevia.presentation.fragment.filters

import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import ru.zentevia.presentation.fragment.filters.utlis.SelectPriceMethods

class PriceFilterWatcher(
    private val fragment: FilterFragment,
    priceFrom: EditText,
    priceTo: EditText,
    min: Int,
    max: Int,
    currency: String,
    private val clearPriceFromButton: ImageView?,
    private val clearPriceToButton: ImageView?,
    private val filterClear: ImageView?
) : SelectPriceMethods(fragment, priceFrom, priceTo, min, max,currency) {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        val minPrice: Int
        val maxPrice: Int

        if (fragment.priceFilterFrom?.text?.isEmpty() == true) {
            minPrice = 0
        } else {
            minPrice = fragment.priceFilterFrom?.text.toString().toInt()
        }

        if (fragment.priceFilterTo?.text?.isEmpty() == true) {
            maxPrice = 100000
        } else {
            maxPrice = fragment.priceFilterTo?.text.toString().toInt()
        }

        if (minPrice < 0){
            fragment.priceFilterFrom?.setText("")
        }

        // Each clear button is visible only while its own field has text.
        clearPriceFromButton?.visibility =
            if (fragment.priceFilterFrom?.text?.isEmpty() == true) View.GONE else View.VISIBLE
        clearPriceToButton?.visibility =
            if (fragment.priceFilterTo?.text?.isEmpty() == true) View.GONE else View.VISIBLE

        // The overall clear button is hidden only for a default range. For example, 0 with an
        // empty "to" or 0 with 0 hides it, while 0 with 5000 shows it.
        filterClear?.visibility = if(minPrice == 0 && (maxPrice == 100000 || maxPrice == 0)) View.GONE else View.VISIBLE

    }

    override fun afterTextChanged(s: Editable?) {}

}
