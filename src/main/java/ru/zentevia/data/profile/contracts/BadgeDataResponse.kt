/*
 * Badge styling model; text, color and background map by property name and default to empty, black
 * and white, while the gradient colors default to null.
 */
package ru.zentevia.data.profile.contracts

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
