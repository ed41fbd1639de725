/*
 * Write-only setters for server-provided settings in the "server_settings" store, which the
 * constructor opens first. Each setter stores one value under one fixed key and returns what the
 * Persisted call returns.
 */
package ru.zentevia.core.persisted

import android.content.Context
import ru.zentevia.persisted.Persisted

class ServerConfigurationPersisted(
    val persisted: Persisted,
    context: Context
) {
    init {
        persisted.init(context, "server_settings")
    }

    fun setYandexMapKey(value: String?) = persisted.putString("yandex_map_key", value)

    /**
     * putLong and putInt take the value before the key, unlike the putString and putBoolean
     * setters.
     */
    fun setLastUpdated(value: Long) = persisted.putLong(value, "last_updated")

    fun setNeedShowOnlineSaleIcon(value: Boolean) = persisted.putBoolean("show_online_sale_icon", value)

    fun setAvailableUpdate(value: Boolean) = persisted.putBoolean("available_update", value)

    fun setTimeRecommendationCache(value: Int) = persisted.putInt(value, "time_recommendation_cache")

    fun setRecaptchaEnabledSetting(value: Boolean) = persisted.putBoolean("recaptcha_enabled", value)

    fun setEnableRecommendation(value: Boolean) = persisted.putBoolean("personal_recommendation_is_enabled", value)

    companion object {}
}
