/*
 * Cart totals where every field may be null; amounts are mostly text, costOfItemsOrig and
 * costTotalOrig are Float, and bonuses come as Int plus formatted text.
 */
package ru.zentevia.domain.entity.cart

data class PricesDataEntity(
    val costOfItems: String?,
    val costOfItemsB: String?,
    val costOfItemsOrig: Float?,
    val costOfDelivery: String?,
    val costTotal: String?,
    val costTotalB: String?,
    val addToFreeB: String?,
    val costTotalOrig: Float?,
    val discount: String?,
    val insuranceCost: String?,
    val masterMinPrice: MasterMinPriceDataEntity?,
    val accrualBonuses: Int?,
    val accrualBonusesFormatted: String?
)
