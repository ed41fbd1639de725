/*
 * Holds an optionType and colour strings for the background and text, read by Gson.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

/**
 * Only sellFasterTextBackground is nullable; the other three properties are non-null.
 */
data class UpListOptionsDataResponse(
    @SerializedName(value = "optionType")
    val optionType: String,
    @SerializedName(value = "background_color")
    val backgroundColor: String,
    @SerializedName(value = "text_color")
    val textColor: String,
    @SerializedName(value = "sell_faster_text_background")
    val sellFasterTextBackground: String?,
)
