/*
 * Forwards each non-empty edit of a loyalty discount's input to that view's onDiscountInput,
 * parsed as a Float.
 */
package ru.zentevia.presentation.fragment.shop.edit.itemStatus

import android.text.Editable
import android.text.TextWatcher

class ItemLoyaltyDiscountWatcher(private val discount: ItemLoyaltyDiscount) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // Clearing the field sends nothing, so the listener keeps the last value. Non-numeric text
        // such as "-" makes toFloat throw.
        if (editable != null && editable.isNotEmpty()) {
            discount.onDiscountInput.invoke(editable.toString().toFloat())
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
}
