/*
 * Carries recommendation params and method as strings, both of which may be null.
 */
package ru.zentevia.domain.entity.profile

data class PersonalRecommendationDataEntity(
    val params: String?,
    val method: String?
)
