/*
 * Holds the Boolean read from the JSON key "result" as newStatus.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class EntityPushSettingsValueUpdateDataResponse(
    @SerializedName("result")
    val newStatus: Boolean
)
