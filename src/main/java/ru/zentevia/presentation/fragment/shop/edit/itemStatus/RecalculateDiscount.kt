/*
 * Debounced recalculation of commission and the shown discounted price after a price edit.
 */
package ru.zentevia.presentation.fragment.shop.edit.itemStatus

import android.text.Editable

import kotlinx.coroutines.delay

import unnamed.intOrZero

internal suspend fun ItemStatusEditFragment.recalculateDiscount(editable: Editable) {
    // The delay is where a cancel from the next keystroke stops this run.
    delay(300)
    updateCommission(getPriceValue())
    // The loyalty price is used only with the discount switch off and loyalty active; unparsable
    // text counts as 0.0.
    if (!discountSwitchOn && activeLoyalty) {
        val discountValue = binding?.loyaltyDiscount?.currentDiscountPercent ?: 0f
        val editablePriceValue = editable.toString().trim().toDoubleOrNull() ?: 0.0
        appendLoyaltyPrice(discountValue, editablePriceValue)
    } else {
        binding?.discountSettings?.let { settings ->
            val percent = if (discountSwitchOn) {
                // With the switch off the percent is 0, so the commission is shown for the full
                // price.
                settings.percent.intOrZero()
            } else {
                0
            }
            settings.showCommission(
                discount = percent,
                price = (if (editable.isBlank()) 0 else editable).toString().toDoubleOrNull() ?: 0.0
            )
        }
    }
}
