/*
 * Pairs each payment-type filter option with an id and string and drawable resources, copyable by
 * position.
 */
package ru.zentevia.presentation.fragment.filters.entities

import ru.zentevia.R

enum class PaymentType(var id: Int, var string: Int, var icon: Int) {

    ALL(3, R.string.safe_deals_all, 0),
    BANK_CARD(2, R.string.safe_deals_bank_card, R.drawable.ic_bank_card);

    companion object {
        fun getCount() = PaymentType.entries.size

        /**
         * Indexes by position, not id: num 1 copies BANK_CARD (id 2).
         */
        fun getObjByNumber(num: Int) =
            PaymentTypeObject(id = entries[num].id, string = entries[num].string, icon = entries[num].icon)
    }

    class PaymentTypeObject(var id: Int, var string: Int, var icon: Int) {}
}
