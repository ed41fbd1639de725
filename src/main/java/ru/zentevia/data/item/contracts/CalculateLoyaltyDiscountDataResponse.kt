/*
 * Carries a loyalty-discounted price as text, or null when absent.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

data class CalculateLoyaltyDiscountDataResponse(
    @SerializedName("price_with_discount")
    val priceWithDiscount: String? = null
)
