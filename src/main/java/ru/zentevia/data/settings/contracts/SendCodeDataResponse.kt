/*
 * Code-sending payload that carries the "check_code" flag, a message, and cooldown data split into
 * an Int "cooldown" and a Long "cooldown_time".
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class SendCodeDataResponse(
    @SerializedName("check_code")
    val checkCode: Boolean = false,
    @SerializedName("cooldown")
    val cooldown: Int,
    @SerializedName("cooldown_time")
    val cooldownTime: Long,
    @SerializedName("message")
    val message: String,
)
