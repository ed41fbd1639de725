package ru.zentevia.data.loyaltyprogram.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only text is non-null; isMarked may be null, which differs from false.
 */
data class ItemWithDotsBonusesDataResponse(
    @AlternateKey("text")
    val text: String,
    @AlternateKey("text_color")
    val textColor: String?,
    @AlternateKey("is_marked")
    val isMarked: Boolean?,
    @AlternateKey("mask_ids")
    val maskIds: List<MaskIdResponse>?
)
