/*
 * Wraps a PaymentVariant; isSelected reads and writes the variant's own flag directly.
 */
package ru.zentevia.fragment.shop.edit.rootpage

import ru.zentevia.dao.PaymentVariant

class ChoosePaymentAdapterItem(val item: PaymentVariant) {
    var isSelected: Boolean
        get() = item.isSelected
        set(value) {
            item.isSelected = value
        }
}
