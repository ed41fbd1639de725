/*
 * Immutable pair of recommendation strings, params and method, and either may be null.
 */
package ru.zentevia.domain.entity.deal

data class PersonalRecommendationDataEntity(
    val params: String?,
    val method: String?
)
