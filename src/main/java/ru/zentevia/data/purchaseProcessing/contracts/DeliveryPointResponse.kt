package ru.zentevia.data.purchaseProcessing.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Prices arrive as strings, not numbers; only deliveryTime and discountPercent may be null.
 */
data class DeliveryPointResponse(
    @AlternateKey("delivery_points")
    val deliveryPoints: List<DeliveryPointInfoResponse>,

    @AlternateKey("delivery_time")
    val deliveryTime: DeliveryTimeResponse?,

    @AlternateKey("delivery_price")
    val deliveryPrice: String,

    @AlternateKey("delivery_price_old")
    val deliveryPriceOld: String,

    @AlternateKey("discount_percent")
    val discountPercent: String?
)
