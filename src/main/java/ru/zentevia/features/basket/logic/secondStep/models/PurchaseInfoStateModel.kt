/*
 * Captures the purchase inputs: an optional delivery method id, two required payment method ids,
 * the items to order and showTime.
 */
package ru.zentevia.features.basket.logic.secondStep.models

import ru.zentevia.domain.entity.cartProcessing.BasketItemEntity

data class PurchaseInfoStateModel(
    val deliveryMethodId: Int?,
    val agreementPaymentMethodId: Int,
    val onlinePaymentMethodId: Int,
    val itemsForOrder: List<BasketItemEntity>,
    val showTime: Long
) {
    companion object {}
}
