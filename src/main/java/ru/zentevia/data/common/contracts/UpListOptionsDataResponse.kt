package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * The optionType key is camelCase while the others are snake_case; only the last field is
 * nullable.
 */
data class UpListOptionsDataResponse(
    @xr2("optionType") val optionType: String,
    @xr2("background_color") val backgroundColor: String,
    @xr2("text_color") val textColor: String,
    @xr2("sell_faster_text_background") val sellFasterTextBackground: String?,
)
