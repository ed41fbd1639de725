/*
 * Holds two nullable strings, params and method, with no logic.
 */
package ru.zentevia.domain.entity.cart

data class PersonalRecommendationDataEntity(
    val params: String?,
    val method: String?
)
