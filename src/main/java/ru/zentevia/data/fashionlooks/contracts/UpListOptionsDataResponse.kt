package ru.zentevia.data.fashionlooks.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * No field has a default, so all four must be passed, even the nullable sellFasterTextBackground.
 */
data class UpListOptionsDataResponse(
    @field:xr2(value = "optionType")               val optionType: String,
    @field:xr2(value = "background_color")         val backgroundColor: String,
    @field:xr2(value = "text_color")               val textColor: String,
    @field:xr2(value = "sell_faster_text_background") val sellFasterTextBackground: String?,
)
