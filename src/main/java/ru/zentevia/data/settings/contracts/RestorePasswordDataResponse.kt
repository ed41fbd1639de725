/*
 * Password-recovery payload with a nullable message and the "check_code" flag, read from
 * snake_case keys.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class RestorePasswordDataResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("check_code")
    val checkCode: Boolean = false,
)
