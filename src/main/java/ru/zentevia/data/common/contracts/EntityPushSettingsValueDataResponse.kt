/*
 * Payload that carries the push settings value, read as an Int from last_system_settings.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class EntityPushSettingsValueDataResponse(
    @SerializedName(value = "last_system_settings")
    val valuePush: Int
)
