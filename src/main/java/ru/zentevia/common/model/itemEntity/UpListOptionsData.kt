package ru.zentevia.common.model.itemEntity

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only sellFasterTextBackground may be null; the colors stay raw strings.
 */
data class UpListOptionsData(
    @AlternateKey("optionType") val optionType: String,
    @AlternateKey("background_color") val backgroundColor: String,
    @AlternateKey("text_color") val textColor: String,
    @AlternateKey("sell_faster_text_background") val sellFasterTextBackground: String?
)
