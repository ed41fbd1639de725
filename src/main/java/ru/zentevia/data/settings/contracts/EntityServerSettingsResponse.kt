/*
 * Holds the settings the server sends to the app, found in the data field of
 * EntityServerSettingsDataResponse.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

/**
 * The three nullable properties are null when the server omits them, and the others read as false
 * or zero.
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
    val recaptchaEnabled: Boolean = false
)
