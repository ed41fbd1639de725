/*
 * Gson model for one list option: its type string and its colours, kept as strings; the
 * sell-faster background may be null.
 */
package ru.zentevia.common.model.itemEntity

import com.google.gson.annotations.SerializedName

data class UpListOptionsData(
    @SerializedName("optionType") val optionType: String,
    @SerializedName("background_color") val backgroundColor: String,
    @SerializedName("text_color") val textColor: String,
    @SerializedName("sell_faster_text_background") val sellFasterTextBackground: String?
)
