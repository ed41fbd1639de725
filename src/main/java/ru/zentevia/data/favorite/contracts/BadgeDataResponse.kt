/*
 * Describes a badge read from JSON: its text, text color, background, icon and two optional
 * gradient colors.
 */
package ru.zentevia.data.favorite.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and Gson keeps these defaults for
 * keys missing from the JSON.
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
