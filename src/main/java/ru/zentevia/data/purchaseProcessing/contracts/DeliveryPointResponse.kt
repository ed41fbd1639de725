/*
 * Holds one decoded delivery-point payload: Gson fills each field from the JSON key named in its
 * SerializedName. Prices stay strings, and the time and discount may be null.
 */
package ru.zentevia.data.purchaseProcessing.contracts

import com.google.gson.annotations.SerializedName

data class DeliveryPointResponse(
    @SerializedName("delivery_points")
    val deliveryPoints: List<DeliveryPointInfoResponse>,

    @SerializedName("delivery_time")
    val deliveryTime: DeliveryTimeResponse?,

    @SerializedName("delivery_price")
    val deliveryPrice: String,

    @SerializedName("delivery_price_old")
    val deliveryPriceOld: String,

    @SerializedName("discount_percent")
    val discountPercent: String?
)
