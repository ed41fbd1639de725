/*
 * Maps the JSON push_settings array onto pushSettingResponses, with one PushSettingsResponse per
 * array entry.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EntityPushSettingsResponse(
    @SerializedName("push_settings")
    val pushSettingResponses: List<PushSettingsResponse>
) : Serializable
