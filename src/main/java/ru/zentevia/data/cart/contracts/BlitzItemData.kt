/*
 * Holds one item as Gson maps it from snake_case JSON keys, pairing numeric Double amounts with
 * String counterparts such as price and costOfDelivery; the class is Serializable with no custom
 * serialization logic.
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only exclusive is a var, so it alone can change after parsing; since data class equals and
 * hashCode include it, changing it alters equality and hashing, which matters if an instance sits
 * in a set or map key.
 */
data class BlitzItemData(
    @SerializedName("object_id")
    val objectId: Int,
    @SerializedName("object_name")
    val objectName: String,
    @SerializedName("num")
    val num: Int,
    @SerializedName("processing_time")
    val processingTime: Int,
    @SerializedName("pt_formatted")
    val ptFormatted: String,
    @SerializedName("object_price_orig")
    val objectPriceOrig: Double,
    @SerializedName("total_item_price_orig")
    val totalItemPriceOrig: Double,
    @SerializedName("delivery_price_orig")
    val deliveryPriceOrig: Double,
    @SerializedName("total_price_orig")
    val totalPriceOrig: Double,
    @SerializedName("price")
    val price: String,
    @SerializedName("price_items")
    val priceItems: String,
    @SerializedName("cost_of_delivery")
    val costOfDelivery: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("exclusive")
    var exclusive: Int,
    @SerializedName("vendor_code_data")
    val vendorCodeData: String,
    @SerializedName("price_before_discount")
    val priceBeforeDiscount: String,
    @SerializedName("discount_percent")
    val discountPercent: Int,
    @SerializedName("is_safe_purchase")
    val isSafePurchase: Boolean
): Serializable
