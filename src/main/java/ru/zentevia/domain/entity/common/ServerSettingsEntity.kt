/*
 * Groups settings values; only loyaltyActivityInfo and showOnlineSaleIcon are nullable, so callers
 * must handle their absence.
 */
package ru.zentevia.domain.entity.common

data class ServerSettingsEntity(
    val yandexMapKey: String,
    val loyaltyActivityInfo: SaleDataEntity?,
    val showOnlineSaleIcon: Boolean?,
    val availableUpdate: Boolean,
    val timeRecommendationCache: Int,
    val enableRecommendation: Boolean,
    val recaptchaEnabled: Boolean
)
