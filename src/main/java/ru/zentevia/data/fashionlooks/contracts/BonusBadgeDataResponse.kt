package ru.zentevia.data.fashionlooks.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Text, color and background have no defaults and must always be passed; the other five fields are
 * nullable and default to null.
 */
data class BonusBadgeDataResponse(
    @field:xr2(value = "text")             val text: String,
    @field:xr2(value = "text_can_be_paid_with_bonuses") val textCanBePaidWithBonuses: String? = null,
    @field:xr2(value = "color")            val color: String,
    @field:xr2(value = "icon")             val icon: String? = null,
    @field:xr2(value = "background")       val background: String,
    @field:xr2(value = "hint")             val hint: String? = null,
    @field:xr2(value = "start_background_color") val startBackgroundColor: String? = null,
    @field:xr2(value = "end_background_color") val endBackgroundColor: String? = null,
)
