/*
 * Holds one text entry for a bonus template with an optional colour string, an optional marked
 * flag and an optional list of mask ids; only text is non-nullable.
 */
package ru.zentevia.data.loyaltyprogram.contracts

import com.google.gson.annotations.SerializedName

data class ItemWithDotsBonusesDataResponse(
    @SerializedName("text")
    val text: String,
    @SerializedName("text_color")
    val textColor: String?,
    @SerializedName("is_marked")
    val isMarked: Boolean?,
    @SerializedName("mask_ids")
    val maskIds: List<MaskIdResponse>?
)
