/*
 * Immutable cart item record with no behaviour; all fields are vals, and equality, hashing and
 * copy come from the data class over every constructor property.
 */
package ru.zentevia.domain.entity.cart

/**
 * Prices are kept as text while exclusive and available are Int rather than Boolean; only
 * targetWindow, loyaltyDiscountBlockData, deliveryTime, badge and topBadge may be null.
 */
data class ItemDataEntity(
    val itemId: Int,
    val objectId: Int,
    val objectName: String,
    val num: Int,
    val quantity: Int,
    val price: String,
    val priceItems: String,
    val imageUrl: String,
    val exclusive: Int,
    val priceBeforeDiscount: String,
    val targetWindow: String?,
    val loyaltyDiscountBlockData: LoyaltyDiscountBlockDataEntity?,
    val discountPercent: Int,
    val costOfDelivery: String,
    val costOfDeliveryStr: String,
    val available: Int,
    val unavailabilityReason: String,
    val itemType: String,
    val deliveryTime: String?,
    val overstock: Boolean,
    val isSafePurchase: Boolean,
    val badge: BadgeDataEntity?,
    val isDeleted: Boolean,
    val dimensionVendorCode: String,
    val actionFinishDate: Long,
    val topBadge: BadgeDataEntity?
)
