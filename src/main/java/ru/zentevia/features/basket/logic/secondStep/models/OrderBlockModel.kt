/*
 * Holds the order summary figures as display strings, with discount, bonus and loyalty parts
 * optional and absent by default.
 */
package ru.zentevia.features.basket.logic.secondStep.models

import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType

data class OrderBlockModel(
    val workCount: Int,
    val priceBeforeDiscount: String,
    val discount: String? = null,
    val discountList: List<DiscountType>? = null,
    val bonusesToAdd: String? = null,
    val bonusesUsed: String? = null,
    val totalPrice: String,
    val delivery: String,
    val loyaltyBlockType: LoyaltyBlockType? = null,
    val isBlockRecalculated: Boolean = false,
    val loyaltyBlockBottomSheet: Unit? = null,
) {
    /**
     * An empty companion object lets extension functions be declared on OrderBlockModel.Companion.
     */
    companion object {}
}
