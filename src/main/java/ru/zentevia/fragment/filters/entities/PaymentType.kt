/*
 * Payment filter options, each an id plus string and icon resources; the companion copies a
 * constant into a PaymentTypeObject by position.
 */
package ru.zentevia.fragment.filters.entities

import ru.zentevia.R

enum class PaymentType(var id: Int, var string: Int, var icon: Int) {
    ALL(3, R.string.safe_deals_all, 0),
    BANK_CARD(2, R.string.safe_deals_bank_card, R.drawable.ic_safe_deal_shield),
    PAY_PAL(1, R.string.safe_deals_paypal, 0);

    class PaymentTypeObject (
        var id: Int,
        var string: Int,
        var icon: Int
    )

    companion object {

        fun getCount() = PaymentType.values().size

        /**
         * num is an ordinal, not an id: 0 yields ALL, whose id is 3.
         */
        fun getObjByNumber(num : Int) = PaymentTypeObject(
            values()[num].id,
            values()[num].string,
            values()[num].icon)
    }
}
