package ru.zentevia.data.personalrecommendation.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only sellFasterTextBackground may be null, yet it has no default and must still be passed.
 */
data class UpListOptionsDataResponse(
    @AlternateKey("optionType")
    val optionType: String,
    @AlternateKey("background_color")
    val backgroundColor: String,
    @AlternateKey("text_color")
    val textColor: String,
    @AlternateKey("sell_faster_text_background")
    val sellFasterTextBackground: String?
)
