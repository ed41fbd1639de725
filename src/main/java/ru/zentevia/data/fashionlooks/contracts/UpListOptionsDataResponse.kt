/*
 * Holds an option's display settings read from JSON: its type, background and text colors, and a
 * nullable sell_faster_text_background. Only optionType is keyed in camelCase.
 */
package ru.zentevia.data.fashionlooks.contracts

import com.google.gson.annotations.SerializedName

data class UpListOptionsDataResponse(
    @field:SerializedName(value = "optionType")               val optionType: String,
    @field:SerializedName(value = "background_color")         val backgroundColor: String,
    @field:SerializedName(value = "text_color")               val textColor: String,
    @field:SerializedName(value = "sell_faster_text_background") val sellFasterTextBackground: String?,
)
