/*
 * Gson model of the styling for one option type, with background and text colours kept as strings;
 * only the sell-faster text background may be null.
 */
package ru.zentevia.data.homepage.contracts

import com.google.gson.annotations.SerializedName

data class UpListOptionsDataResponse(
    @SerializedName("optionType") val optionType: String,
    @SerializedName("background_color") val backgroundColor: String,
    @SerializedName("text_color") val textColor: String,
    @SerializedName("sell_faster_text_background") val sellFasterTextBackground: String?,
)
