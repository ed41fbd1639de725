/*
 * Action kinds, each with a fixed Int id. ActionProvider.findAction is looked up by an Int id such
 * as these.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery

enum class PayDeliveryFragmentActionType(val id: Int) {
    ATTACH_CARD(1),
    CHOOSE_CITY(2),
    REQUEST_WITH_SRC_VIEW_PARAMS(3),
    OPEN_MENU(4),
    REQUEST_WITH_SRC_VIEW_PARAMS_CLOSE_SCREEN(5),
    REQUEST_WITH_SRC_VIEW_SAVE_DRAFT(6),
    OPEN_LINK(7),
    CHOOSE_DELIVERY_POINT(8),
    BINDING_PHONE(9)
}
