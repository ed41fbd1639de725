/*
 * Badge style read from JSON by Gson, with flat colors and an icon; only the two start and end
 * colors map from snake_case keys.
 */
package ru.zentevia.data.homepage.contracts

import com.google.gson.annotations.SerializedName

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
