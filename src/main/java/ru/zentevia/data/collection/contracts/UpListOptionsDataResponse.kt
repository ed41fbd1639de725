package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * No field has a default; only sellFasterTextBackground may be null.
 */
data class UpListOptionsDataResponse(
    @xr2("optionType") val optionType: String,
    @xr2("background_color") val backgroundColor: String,
    @xr2("text_color") val textColor: String,
    @xr2("sell_faster_text_background") val sellFasterTextBackground: String?
)
