package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * text defaults to null, so the class can be built with no arguments.
 */
data class LoyaltyDiscountBlockDataResponse(
    @AlternateKey("text")val text: String? = null
)
