/*
 * Describes how one up-list option is styled: its type, background and text colours, and an
 * optional sell-faster text background.
 */
package ru.zentevia.data.personalrecommendation.contracts

import com.google.gson.annotations.SerializedName

/**
 * Only the sell-faster background may be null, and no field has a default.
 */
data class UpListOptionsDataResponse(
    @SerializedName("optionType")
    val optionType: String,
    @SerializedName("background_color")
    val backgroundColor: String,
    @SerializedName("text_color")
    val textColor: String,
    @SerializedName("sell_faster_text_background")
    val sellFasterTextBackground: String?
)
