package ru.zentevia.data.authorization.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Property code carries the same oneTimePassword annotation as PayloadResponse.oneTimePassword.
 */
data class RestoreAccountPayloadResponse(
    val login: String?,
    @xr2("oneTimePassword")
    val code: String?,
    val password: String?,
    @xr2("cooldown_time")
    val cooldownUnixTime: Long?,
    val message: String?
)
