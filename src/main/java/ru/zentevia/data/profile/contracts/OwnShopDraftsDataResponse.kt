package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * No defaults here: both counts, the flag and the item list must be supplied.
 */
data class OwnShopDraftsDataResponse(
    @AlternateKey("limit_items")
    val limitItems: Int,
    @AlternateKey("total_found")
    val totalFound: Int,
    @AlternateKey("has_card")
    val hasCard: Boolean,
    val items: List<DraftItemResponse>
)
