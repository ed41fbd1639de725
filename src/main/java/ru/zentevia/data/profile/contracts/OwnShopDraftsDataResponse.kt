/*
 * Maps a drafts payload (item limit, total count, card flag and item list), binding snake_case
 * JSON keys through SerializedName.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class OwnShopDraftsDataResponse(
    @SerializedName("limit_items")
    val limitItems: Int,
    @SerializedName("total_found")
    val totalFound: Int,
    @SerializedName("has_card")
    val hasCard: Boolean,
    val items: List<DraftItemResponse>
)
