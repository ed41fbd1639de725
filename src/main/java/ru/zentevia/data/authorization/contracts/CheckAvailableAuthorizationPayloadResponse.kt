/*
 * Availability-check payload in which every field is nullable; cooldownTime is read from the JSON
 * key "cooldown_time".
 */
package ru.zentevia.data.authorization.contracts

import com.google.gson.annotations.SerializedName

data class CheckAvailableAuthorizationPayloadResponse(
    val message: String?,
    @SerializedName("cooldown_time")
    val cooldownTime: Long?,
    val login: String?,
)
