/*
 * Restore-account payload in which every field is nullable.
 */
package ru.zentevia.data.authorization.contracts

import com.google.gson.annotations.SerializedName

/**
 * The field named code is read from the JSON key "oneTimePassword", and cooldownUnixTime is read
 * from "cooldown_time".
 */
data class RestoreAccountPayloadResponse(
    val login: String?,
    @SerializedName("oneTimePassword")
    val code: String?,
    val password: String?,
    @SerializedName("cooldown_time")
    val cooldownUnixTime: Long?,
    val message: String?
)
