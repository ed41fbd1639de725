package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * All four strings are non-null and have no defaults; each is required.
 */
data class DiscountModalWindowDataResponse(
    @AlternateKey("text")
    val text: String,
    @AlternateKey("title")
    val title: String,
    @AlternateKey("available_button")
    val availableButton: String,
    @AlternateKey("canceled_button")
    val canceledButton: String
)
