package ru.zentevia.fragment.cart.delivery.map

/**
 * A null field means the value was not set.
 */
class DeliveryValues {
    /**
     * Минимальный срок доставки.
     */
    var deliveryMin: Int? = null
    /**
     * Максимальный срок доставки.
     */
    var deliveryMax: Int? = null
    var extraTimeInHours: Int? = null
}
