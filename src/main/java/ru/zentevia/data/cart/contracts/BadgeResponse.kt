package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Same fields as BadgeDataResponse but with no defaults, and only the two gradient colors may be
 * null.
 */
data class BadgeResponse(
    @AlternateKey("text")
    val text: String,
    @AlternateKey("color")
    val color: String,
    @AlternateKey("background")
    val background: String,
    @AlternateKey("icon")
    val icon: String,
    @AlternateKey("start_background_color")
    val startBackgroundColor: String?,
    @AlternateKey("end_background_color")
    val endBackgroundColor: String?
)
