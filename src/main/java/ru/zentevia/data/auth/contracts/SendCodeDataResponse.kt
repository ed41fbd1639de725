/*
 * Gson model of a send-code reply with a check_code flag, a cooldown number, a cooldown_time value
 * and a message.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName

data class SendCodeDataResponse(
    @SerializedName("check_code")
    val checkCode: Boolean = false,
    @SerializedName("cooldown")
    val cooldown: Int,
    @SerializedName("cooldown_time")
    val cooldownTime: Long,
    @SerializedName("message")
    val message: String
)
