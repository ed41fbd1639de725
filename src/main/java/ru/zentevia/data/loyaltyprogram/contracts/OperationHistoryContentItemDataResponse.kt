package ru.zentevia.data.loyaltyprogram.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only text is required; maskIds and badgeList may be null, so callers must check before
 * iterating.
 */
data class OperationHistoryContentItemDataResponse (
    @AlternateKey("text")
    val text: String,
    @AlternateKey("mask_ids")
    val maskIds: List<MaskIdResponse>?,
    @AlternateKey("badge_list")
    val badgeList: List<BonusBadgeDataResponse>?
)
