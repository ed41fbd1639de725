package ru.zentevia.data.homepage.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * icon defaults to an empty string rather than null, yet stays nullable.
 */
data class BadgeDataResponse(
    val text: String = "",
    val color: String = "#000000",
    val background: String = "#ffffff",
    val icon: String? = "",
    @xr2("start_background_color")
    val startBackgroundColor: String? = null,
    @xr2("end_background_color")
    val endBackgroundColor: String? = null
)
