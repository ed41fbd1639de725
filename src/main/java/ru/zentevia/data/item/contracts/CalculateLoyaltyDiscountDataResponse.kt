package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The discounted price is kept as a String and is null when absent.
 */
data class CalculateLoyaltyDiscountDataResponse(
    @AlternateKey("price_with_discount")
    val priceWithDiscount: String? = null
)
