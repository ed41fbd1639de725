package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * checkCode falls back to false when the object is built without it; message may be null.
 */
data class RestorePasswordDataResponse(
    @AlternateKey("message")
    val message: String?,
    @AlternateKey("check_code")
    val checkCode: Boolean = false,
)
