/*
 * Holds recommendation params and method as strings, either of which may be null.
 */
package ru.zentevia.domain.entity.news

data class PersonalRecommendationDataEntity(
    val params: String?,
    val method: String?
)
