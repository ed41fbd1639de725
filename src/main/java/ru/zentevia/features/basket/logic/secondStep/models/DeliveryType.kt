package ru.zentevia.features.basket.logic.secondStep.models

/**
 * Written from its callers: the ways an order of the second basket step can be delivered.
 */
enum class DeliveryType {
    DELIVERY_BY_AGREEMENT,
    DELIVERY_POINT,
    DELIVERY_COURIER
}
