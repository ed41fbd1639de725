/*
 * Holds a badge's text, colors and icon as read from JSON; every property has a default, which
 * gives Kotlin a no-argument constructor.
 */
package ru.zentevia.data.fashionlooks.contracts

import com.google.gson.annotations.SerializedName

data class BadgeDataResponse(
    val text: String = "",
    val color: String = "#000000",
    val background: String = "#ffffff",
    val icon: String? = "",
    @field:SerializedName("start_background_color")
    val startBackgroundColor: String? = null,
    @field:SerializedName("end_background_color")
    val endBackgroundColor: String? = null,
)
