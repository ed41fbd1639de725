/*
 * Gson model for one option's display styling, with colors kept as strings; of its fields, only
 * sellFasterTextBackground is declared nullable.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class UpListOptionsDataResponse(
    @SerializedName("optionType") val optionType: String,
    @SerializedName("background_color") val backgroundColor: String,
    @SerializedName("text_color") val textColor: String,
    @SerializedName("sell_faster_text_background") val sellFasterTextBackground: String?,
)
