package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The first three properties are nullable with no default and must be passed. loyaltyActivityInfo
 * and timeRecommendationCache have names that differ from their keys.
 */
data class EntityServerSettingsResponse(
    @AlternateKey("yandex_map_key")
    val yandexMapKey: String?,
    @AlternateKey("loyalty_promo_info")
    val loyaltyActivityInfo: EntitySaleDataResponse?,
    @AlternateKey("show_online_sale_icon")
    val showOnlineSaleIcon: Boolean?,
    @AlternateKey("available_update")
    val availableUpdate: Boolean = false,
    @AlternateKey("personal_recommendation_cache")
    val timeRecommendationCache: Int = 0,
    @AlternateKey("personal_recommendation_is_enabled")
    val enableRecommendation: Boolean = false,
    @AlternateKey("recaptcha_enabled")
    val recaptchaEnabled: Boolean = false
)
