/*
 * Gson model for one item line of a cart response.
 */
package ru.zentevia.server.entities.cart.firststep

import com.google.gson.annotations.SerializedName

/**
 * Prices appear twice. The _orig fields are Doubles, while price, price_items, cost_of_delivery
 * and price_before_discount are Strings, so arithmetic needs the Double fields or a parse.
 */
class BlitzItemData(
    @SerializedName("object_id") var objectId: Int,
    @SerializedName("object_name") var objectName: String,
    @SerializedName("num") var num: Int,
    @SerializedName("processing_time") var processingTime: Int,
    @SerializedName("pt_formatted") var ptFormatted: String,
    @SerializedName("object_price_orig") var objectPriceOrig: Double,
    @SerializedName("total_item_price_orig") var totalItemPriceOrig: Double,
    @SerializedName("delivery_price_orig") var deliveryPriceOrig: Double,
    @SerializedName("total_price_orig") var totalPriceOrig: Double,
    
    @SerializedName("price") var price: String,
    @SerializedName("price_items") var priceItems: String,
    @SerializedName("cost_of_delivery") var costOfDelivery: String,
    @SerializedName("image") var image: String,
    @SerializedName("exclusive") var exclusive: Int,
    @SerializedName("price_before_discount") var priceBeforeDiscount: String,
    @SerializedName("discount_percent") var discountPercent: Int
)
