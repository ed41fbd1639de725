/*
 * Holds badge text, hex colour strings, an optional icon and optional start and end background
 * colours.
 */
package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName

/**
 * Without those keys, text is black on a white background.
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
