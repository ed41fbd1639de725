/*
 * Holds one cart item as Gson decodes it from JSON, with each property bound to its JSON key
 * through @SerializedName rather than its Kotlin name. Prices and delivery costs arrive as
 * strings, while flags are split between Int fields (exclusive, available) and Boolean fields, so
 * callers must read each one by its declared type.
 */
package ru.zentevia.core.networking.entities.cartBar

import ru.zentevia.common.model.workPage.badge.EntityBadgeData
import ru.zentevia.core.networking.entities.item.LoyaltyDiscountBlockData
import com.google.gson.annotations.SerializedName

/**
 * Decoding depends on the annotation strings, so renaming a Kotlin property is harmless but
 * editing an annotation value stops that field from being read. Where the type is nullable, an
 * absent or null value is allowed. actionFinishDate is 0 when the class is built without that
 * argument, and 0 is also what a JVM long field holds if the key is missing.
 */
data class ItemData(
    @SerializedName("item_id") val itemId: Int,
    @SerializedName("object_id") val objectId: Int,
    @SerializedName("object_name") val objectName: String,
    @SerializedName("num") val num: Int,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("price") val price: String,
    @SerializedName("price_items") val priceItems: String,
    @SerializedName("image") val imageUrl: String,
    @SerializedName("exclusive") val exclusive: Int,
    @SerializedName("price_before_discount") val priceBeforeDiscount: String,
    @SerializedName("target_window") val targetWindow: String?,
    @SerializedName("loyalty_discount_block") val loyaltyDiscountBlockData: LoyaltyDiscountBlockData?,
    @SerializedName("discount_percent") val discountPercent: Int,
    @SerializedName("cost_of_delivery") val costOfDelivery: String,
    @SerializedName("cost_of_delivery_str") val costOfDeliveryStr: String,
    @SerializedName("available") val available: Int,
    @SerializedName("unavailability_reason") val unavailabilityReason: String,
    @SerializedName("item_type") val itemType: String,
    @SerializedName("pt_formatted") val deliveryTime: String?,
    @SerializedName("overstock") val overstock: Boolean,
    @SerializedName("is_safe_purchase") val isSafePurchase: Boolean,
    @SerializedName("badge") val badge: BadgeData?,
    @SerializedName("is_status_deleted") val isDeleted: Boolean,
    @SerializedName("vendor_code_data") val dimensionVendorCode: String,
    @SerializedName("action_finish_date") val actionFinishDate: Long = 0,
    @SerializedName("top_badge") val topBadge: EntityBadgeData?,
)
