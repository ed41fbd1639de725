package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * valuePush is filled from the "last_system_settings" key, whose name differs from the property's.
 */
data class EntityPushSettingsValueDataResponse(
    @AlternateKey("last_system_settings")
    val valuePush: Int
)
