/*
 * Gson model of a badge with text, text and background colors, an icon, and optional gradient
 * start and end colors.
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName

/**
 * None of these properties has a default, and only the two gradient colors are nullable. Every
 * other key is expected in the JSON.
 */
data class BadgeResponse(
    @SerializedName("text")
    val text: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("background")
    val background: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("start_background_color")
    val startBackgroundColor: String?,
    @SerializedName("end_background_color")
    val endBackgroundColor: String?
)
