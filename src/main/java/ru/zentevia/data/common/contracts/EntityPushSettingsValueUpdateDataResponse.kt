/*
 * Payload of a push settings update, whose result flag is read into newStatus.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class EntityPushSettingsValueUpdateDataResponse(
    @SerializedName(value = "result")
    val newStatus: Boolean
)
