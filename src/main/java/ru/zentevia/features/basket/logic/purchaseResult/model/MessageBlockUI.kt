/*
 * Groups the optional text fields of the purchase result message block, any of which may be null.
 */
package ru.zentevia.features.basket.logic.purchaseResult.model

data class MessageBlockUI(
    val limitShipmentDate: String?,
    val deliveryNumber: String?,
    val deliveryDate: String?,
    val countBonus: String?,
    val messageInfoBlock: String?,
)
