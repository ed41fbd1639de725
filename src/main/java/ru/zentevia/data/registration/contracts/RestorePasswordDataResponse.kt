/*
 * Gson maps the message and check_code flag of a password-restore reply onto these fields.
 */
package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName

data class RestorePasswordDataResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("check_code")
    val checkCode: Boolean = false,
)
