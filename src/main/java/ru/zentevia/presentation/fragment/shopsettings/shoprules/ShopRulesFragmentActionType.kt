/*
 * Names the shop rules actions, each with an integer id of the kind ActionProvider.findAction
 * takes.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules

enum class ShopRulesFragmentActionType(val id: Int) {

    OPEN_BANK_CARD_BINDING(1),

    OPEN_PAY_THROUTH_PAYPAL(2),

    OPEN_PAY_BY_AGREEMENT(3),

    OPEN_GUARANTEED_DELIVERY_AGREEMENT(4),

    OPEN_DELIVERY_BY_AGREEMENT(5),

    OPEN_CUSTOM_TEXT_SCREEN(6),

    /**
     * Id 7 is skipped, so the ids are not contiguous.
     */
    OPEN_TARIFF_SCREEN(8),

    ATTACH_CARD(9),

    REMOVE_CARD(10),

    PROCEED_CURRENCY_REQUEST(11),

    /**
     * The ids jump here from 11 to 26.
     */
    OPEN_TARIFF_PROMO(26),

    OPEN_ONLINE_PAYMENT_CONNECT(27)
}
