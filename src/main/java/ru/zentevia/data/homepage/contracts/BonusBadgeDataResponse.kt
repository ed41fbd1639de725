package ru.zentevia.data.homepage.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * text, color and background must always be given; every other field is nullable and defaults to
 * null.
 */
data class BonusBadgeDataResponse(
    @xr2("text")
    val text: String,
    @xr2("text_can_be_paid_with_bonuses")
    val textCanBePaidWithBonuses: String? = null,
    @xr2("color")
    val color: String,
    @xr2("icon")
    val icon: String? = null,
    @xr2("background")
    val background: String,
    @xr2("hint")
    val hint: String? = null,
    @xr2("start_background_color")
    val startBackgroundColor: String? = null,
    @xr2("end_background_color")
    val endBackgroundColor: String? = null
)
