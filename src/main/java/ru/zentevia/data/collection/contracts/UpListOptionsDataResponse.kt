/*
 * Gson model for an up-list option's type, colors and sell-faster background.
 */
package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, and only sellFasterTextBackground is nullable.
 */
data class UpListOptionsDataResponse(
    @SerializedName("optionType") val optionType: String,
    @SerializedName("background_color") val backgroundColor: String,
    @SerializedName("text_color") val textColor: String,
    @SerializedName("sell_faster_text_background") val sellFasterTextBackground: String?
)
