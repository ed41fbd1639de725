/*
 * Holds the list of push settings read from the JSON key "push_settings" as a Serializable value.
 */
package ru.zentevia.data.settings.contracts

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class EntityPushSettingsResponse(
    @SerializedName("push_settings")
    val pushSettingResponses: List<PushSettingsResponse>,
) : Serializable
