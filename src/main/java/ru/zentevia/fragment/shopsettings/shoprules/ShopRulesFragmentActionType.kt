/*
 * Lists the shop rules actions, each tagged with a distinct integer id from 1 to 6, the kind of
 * value ActionProvider.findAction takes.
 */
package ru.zentevia.fragment.shopsettings.shoprules

enum class ShopRulesFragmentActionType(val id : Int) {
    OPEN_BANK_CARD_BINDING(1),
    OPEN_PAY_THROUTH_PAYPAL(2),
    OPEN_PAY_BY_AGREEMENT(3),
    OPEN_GUARANTEED_DELIVERY_AGREEMENT(4),
    OPEN_DELIVERY_BY_AGREEMENT(5),
    OPEN_CUSTOM_TEXT_SCREEN(6)
}
