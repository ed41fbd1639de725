/*
 * Gson model for one content line of a history block: its text plus mask entries and badges, both
 * lists nullable.
 */
package ru.zentevia.data.loyaltyprogram.contracts

import com.google.gson.annotations.SerializedName

data class OperationHistoryContentItemDataResponse (
    @SerializedName("text")
    val text: String,
    @SerializedName("mask_ids")
    val maskIds: List<MaskIdResponse>?,
    @SerializedName("badge_list")
    val badgeList: List<BonusBadgeDataResponse>?
)
