/*
 * Badge styling data: text, text and background colors, an optional icon and optional gradient
 * endpoint colors.
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName

/**
 * With no colors in the JSON, text is black on white. Keys without SerializedName are read under
 * their property names.
 */
data class BadgeDataResponse(
    val text: String = "",
    val color: String = "#000000",
    val background: String = "#ffffff",
    val icon: String? = "",
    @SerializedName("start_background_color")
    val startBackgroundColor: String? = null,
    @SerializedName("end_background_color")
    val endBackgroundColor: String? = null
)
