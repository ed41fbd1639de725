/*
 * Holds a favorites listing read from JSON: the total found, the items, their parent sections and
 * an optional recommendation block.
 */
package ru.zentevia.data.favorite.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys keep 0 or empty lists. A JSON null still yields
 * null for the lists.
 */
data class FavoriteDataResponse(
    @SerializedName("total_found")
    val totalFound: Int = 0,
    @SerializedName("items")
    val favoriteItems: List<FavoriteItemResponse>? = emptyList(),
    @SerializedName("parent_sections")
    val sections: List<SectionResponse>? = emptyList(),
    @SerializedName("recommendation")
    val recommendationData: PersonalRecommendationDataResponse? = null
)
