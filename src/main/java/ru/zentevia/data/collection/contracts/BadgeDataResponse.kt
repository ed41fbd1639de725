package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Colors default to black text on white; gradient ends default to null.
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
