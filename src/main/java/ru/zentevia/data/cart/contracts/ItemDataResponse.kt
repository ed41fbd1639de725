package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Several AlternateKey names differ from the property names: imageUrl is tagged "image",
 * deliveryTime "pt_formatted", isDeleted "is_status_deleted". Prices and delivery costs are
 * strings, not numbers. exclusive and available are Int, while the other flags are Boolean. Only
 * loyaltyDiscountBlockData (null) and actionFinishDate (0) have defaults.
 */
data class ItemDataResponse(
    @AlternateKey("item_id")val itemId: Int,
    @AlternateKey("object_id")val objectId: Int,
    @AlternateKey("object_name")val objectName: String,
    @AlternateKey("num")val num: Int,
    @AlternateKey("quantity")val quantity: Int,
    @AlternateKey("price")val price: String,
    @AlternateKey("price_items")val priceItems: String,
    @AlternateKey("image")val imageUrl: String,
    @AlternateKey("exclusive")val exclusive: Int,
    @AlternateKey("price_before_discount")val priceBeforeDiscount: String,
    @AlternateKey("target_window")val targetWindow: String?,
    @AlternateKey("loyalty_discount_block")val loyaltyDiscountBlockData: LoyaltyDiscountBlockDataResponse? = null,
    @AlternateKey("discount_percent")val discountPercent: Int,
    @AlternateKey("cost_of_delivery")val costOfDelivery: String,
    @AlternateKey("cost_of_delivery_str")val costOfDeliveryStr: String,
    @AlternateKey("available")val available: Int,
    @AlternateKey("unavailability_reason")val unavailabilityReason: String,
    @AlternateKey("item_type")val itemType: String,
    @AlternateKey("pt_formatted")val deliveryTime: String?,
    @AlternateKey("overstock")val overstock: Boolean,
    @AlternateKey("is_safe_purchase")val isSafePurchase: Boolean,
    @AlternateKey("badge")val badge: BadgeResponse?,
    @AlternateKey("is_status_deleted")val isDeleted: Boolean,
    @AlternateKey("vendor_code_data")val dimensionVendorCode: String,
    @AlternateKey("action_finish_date")val actionFinishDate: Long = 0,
    @AlternateKey("top_badge")val topBadge: BadgeDataResponse?
)
