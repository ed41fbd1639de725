/*
 * Secure-delivery action kinds, each paired with a fixed integer id from 1 through 9 in
 * declaration order.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery

/**
 * The id differs from the ordinal: SAFE_DEAL_ON has ordinal 0 but id 1.
 */
enum class SecureDeliveryFragmentActionType(val id: Int) {

    SAFE_DEAL_ON(1),

    ATTACH_CARD(2),

    SET_WITH_CITY_PROVIDER(3),

    SET_WITH_PRICE_PROVIDER(4),

    SWITCH_OFF_DELIVERY_PROVIDER(5),

    SET_WITH_DELIVERY_POINT(6),

    //говорит об отключении всех способов доставки в магазине
    DISCONNECT_ALL_DELIVERY(7),

    ACTION_OPEN_PAGE_BIND_PHONE_NUMBER(8),

    ACTION_OPEN_MODAL_WINDOW(9)
}
