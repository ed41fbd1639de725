/*
 * Server settings parsed from JSON; SerializedName keys, not property names, pick the JSON field
 * for each property.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

/**
 * loyaltyActivityInfo is filled from loyalty_promo_info as a nested EntitySaleDataResponse;
 * nullable properties stay null when absent.
 */
data class EntityServerSettingsResponse(
    @SerializedName("yandex_map_key")
    val yandexMapKey: String?,
    @SerializedName("loyalty_promo_info")
    val loyaltyActivityInfo: EntitySaleDataResponse?,
    @SerializedName("show_online_sale_icon")
    val showOnlineSaleIcon: Boolean?,
    @SerializedName("available_update")
    val availableUpdate: Boolean = false,
    @SerializedName("personal_recommendation_cache")
    val timeRecommendationCache: Int = 0,
    @SerializedName("personal_recommendation_is_enabled")
    val enableRecommendation: Boolean = false,
    @SerializedName("recaptcha_enabled")
    val recaptchaEnabled: Boolean = false,
)
