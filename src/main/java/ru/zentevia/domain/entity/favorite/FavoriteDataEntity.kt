/*
 * Favorites payload: a non-null total count with a nullable item list, sections and recommendation
 * data.
 */
package ru.zentevia.domain.entity.favorite

data class FavoriteDataEntity(
    val totalFound: Int,
    val favoriteItems: List<FavoriteItemEntity>?,
    val sections: List<SectionEntity>?,
    val recommendationData: PersonalRecommendationDataEntity?,
    )
