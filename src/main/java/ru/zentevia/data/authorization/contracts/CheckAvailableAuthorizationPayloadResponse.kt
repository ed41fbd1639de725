package ru.zentevia.data.authorization.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Every field is nullable, so login or cooldownTime may be absent.
 */
data class CheckAvailableAuthorizationPayloadResponse(
    val message: String?,
    @xr2("cooldown_time")
    val cooldownTime: Long?,
    val login: String?,
)
