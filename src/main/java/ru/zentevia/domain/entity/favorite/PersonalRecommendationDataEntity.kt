/*
 * Holds nullable params and method strings for personal recommendation data.
 */
package ru.zentevia.domain.entity.favorite

data class PersonalRecommendationDataEntity(
    val params: String?,
    val method: String?,
)
