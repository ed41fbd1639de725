/*
 * Immutable server settings compared by value; only the sale data and the online-sale-icon flag
 * may be null, so callers must handle their absence.
 */
package ru.zentevia.domain.entity

data class EntityServerSettings(
    val yandexMapKey: String,
    val loyaltyActivityInfo: EntitySaleData?,
    val showOnlineSaleIcon: Boolean?,
    val availableUpdate: Boolean,
    val timeRecommendationCache: Int,
    val enableRecommendation: Boolean,
    val recaptchaEnabled: Boolean,
)
