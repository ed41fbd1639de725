package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Defaults give empty text in black on white, and only the gradient colors default to null.
 */
data class BadgeDataResponse(
    val text: String = "",
    val color: String = "#000000",
    val background: String = "#ffffff",
    val icon: String? = "",
    @AlternateKey("start_background_color")
    val startBackgroundColor: String? = null,
    @AlternateKey("end_background_color")
    val endBackgroundColor: String? = null
)
