/*
 * Holds the integer read from the JSON key "last_system_settings" as valuePush.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class EntityPushSettingsValueDataResponse(
    @SerializedName("last_system_settings")
    val valuePush: Int
)
