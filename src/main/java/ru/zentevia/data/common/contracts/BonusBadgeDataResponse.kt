package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * text, color and background have no defaults and must always be given; the other five may stay
 * null.
 */
data class BonusBadgeDataResponse(
    @field:xr2("text")
    val text: String,
    @field:xr2("text_can_be_paid_with_bonuses")
    val textCanBePaidWithBonuses: String? = null,
    @field:xr2("color")
    val color: String,
    @field:xr2("icon")
    val icon: String? = null,
    @field:xr2("background")
    val background: String,
    @field:xr2("hint")
    val hint: String? = null,
    @field:xr2("start_background_color")
    val startBackgroundColor: String? = null,
    @field:xr2("end_background_color")
    val endBackgroundColor: String? = null
)
