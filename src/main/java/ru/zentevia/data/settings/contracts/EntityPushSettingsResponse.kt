package ru.zentevia.data.settings.contracts

import java.io.Serializable
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The list is non-null but may be empty. Java serialization also needs the list and its elements
 * to be Serializable.
 */
data class EntityPushSettingsResponse(
    @AlternateKey("push_settings")
    val pushSettingResponses: List<PushSettingsResponse>,
) : Serializable
