package ru.zentevia.data.item.contracts

import unnamed.AlternateKey

/**
 * The discounted price is kept as a String and is null when absent.
 */
data class CalculateLoyaltyDiscountDataResponse(
    @AlternateKey("price_with_discount")
    val priceWithDiscount: String? = null
)
