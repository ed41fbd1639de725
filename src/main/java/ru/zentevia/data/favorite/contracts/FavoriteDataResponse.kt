package ru.zentevia.data.favorite.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Lists default to empty but are nullable, so callers must handle null too.
 */
data class FavoriteDataResponse(
    @AlternateKey("total_found")
    val totalFound: Int = 0,
    @AlternateKey("items")
    val favoriteItems: List<FavoriteItemResponse>? = emptyList(),
    @AlternateKey("parent_sections")
    val sections: List<SectionResponse>? = emptyList(),
    @AlternateKey("recommendation")
    val recommendationData: PersonalRecommendationDataResponse? = null
)
