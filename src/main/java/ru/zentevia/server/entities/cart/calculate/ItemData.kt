/*
 * Describes one cart line from a cart calculation response. Gson reads it from JSON, matching each
 * property to the snake_case key named in its SerializedName annotation, and fills the nested
 * LoyaltyDiscountBlockData the same way.
 */
package ru.zentevia.server.entities.cart.calculate

import com.google.gson.annotations.SerializedName
import ru.zentevia.core.networking.entities.item.LoyaltyDiscountBlockData

/**
 * Several properties are named differently from their keys, such as imageUrl from image and
 * deliveryTime from pt_formatted, so renaming a property keeps the mapping but editing an
 * annotation string changes which key is read. Prices and delivery costs stay as the strings
 * received, exclusive and available are Ints rather than Booleans, and only deliveryTime may hold
 * null.
 */
class ItemData(
        @SerializedName("item_id")
        var itemId: Int,
        @SerializedName("object_id")
        var objectId: Int,
        @SerializedName("object_name")
        var objectName: String,

        @SerializedName("num")
        var num: Int,
        @SerializedName("quantity")
        var quantity: Int,

        @SerializedName("price")
        var price: String,
        @SerializedName("price_items")
        var priceItems: String,
        @SerializedName("image")
        var imageUrl: String,

        @SerializedName("exclusive")
        var exclusive: Int,
        @SerializedName("price_before_discount")
        var priceBeforeDiscount : String,

        @SerializedName("target_window")
        var targetWindow: String,
        @SerializedName("loyalty_discount_block")
        var loyaltyDiscountBlockData: LoyaltyDiscountBlockData,
        @SerializedName("discount_percent")
        var discountPercent: Int,
        @SerializedName("cost_of_delivery")
        var costOfDelivery: String,
        @SerializedName("cost_of_delivery_str")
        var costOfDeliveryStr: String,

        @SerializedName("available")
        var available: Int,
        @SerializedName("unavailability_reason")
        var unavailabilityReason: String,
        @SerializedName("item_type")
        var itemType: String,
        @SerializedName("pt_formatted")
        var deliveryTime: String?,
        @SerializedName("overstock")
        var overstock: Boolean
)
