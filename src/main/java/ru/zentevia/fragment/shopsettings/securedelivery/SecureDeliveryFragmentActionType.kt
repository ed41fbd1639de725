package ru.zentevia.fragment.shopsettings.securedelivery

/**
 * Each action type has a fixed integer id; keep ids distinct so lookups stay unambiguous.
 */
enum class SecureDeliveryFragmentActionType(val id: Int) {
    SAFE_DEAL_ON(1),
    // привязать
    ATTACH_CARD(2),
    // согласовать город-региона
    SET_WITH_CITY_PROVIDER(3),
    // согласовать стоимость-сроки
    SET_WITH_PRICE_PROVIDER(4),
    // отключить-отправка
    SWITCH_OFF_DELIVERY_PROVIDER(5),
    // указать адреса выдачи
    SET_WITH_DELIVERY_POINT(6)
}
