/*
 * Holds the result of a payment check: a required success flag plus optional purchase, item,
 * bonus, shipment and recommendation details.
 */
package ru.zentevia.domain.entity.checkoutPayment

/**
 * Every field except success is nullable, so callers must handle absent values.
 */
data class CheckPaymentDataEntity(
    val success: Boolean,
    val reload: Boolean?,
    val puid: String?,
    val dtPurchase: String?,
    val items: List<CheckPaymentBasketItemEntity>?,
    val masterId: Long?,
    val message: String?,
    val isDg: Boolean?,
    val downloadLink: String?,
    val accruedBonuses: Int?,
    val dtExpireBonuses: String?,
    val limitShipmentDateTime: String?,
    val recommendation: CheckPaymentRecommendationEntity?,
    val ecoBlockEntity: EcoBlockEntity?
)
