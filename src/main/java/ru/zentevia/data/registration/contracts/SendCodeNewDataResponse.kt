package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only checkCode has a default; message here is non-null, and cooldownTime is a Long, unlike
 * cooldown.
 */
data class SendCodeNewDataResponse(
    @AlternateKey("check_code")
    val checkCode: Boolean = false,
    @AlternateKey("cooldown")
    val cooldown: Int,
    @AlternateKey("cooldown_time")
    val cooldownTime: Long,
    @AlternateKey("message")
    val message: String,
)
