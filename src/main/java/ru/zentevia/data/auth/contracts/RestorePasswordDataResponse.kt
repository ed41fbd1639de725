/*
 * Gson model of a password-restore reply: an optional message and a check_code flag.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName

data class RestorePasswordDataResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("check_code")
    val checkCode: Boolean = false
)
