package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Colours are kept as strings. Only sellFasterTextBackground may be null; the others are required.
 */
data class UpListOptionsDataResponse(
    @AlternateKey(value = "optionType")
    val optionType: String,
    @AlternateKey(value = "background_color")
    val backgroundColor: String,
    @AlternateKey(value = "text_color")
    val textColor: String,
    @AlternateKey(value = "sell_faster_text_background")
    val sellFasterTextBackground: String?,
)
