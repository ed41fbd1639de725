/*
 * Gson maps the data object of a send-code reply onto these fields, using the snake_case key in
 * each SerializedName.
 */
package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName

data class SendCodeNewDataResponse(
    @SerializedName("check_code")
    val checkCode: Boolean = false,
    @SerializedName("cooldown")
    val cooldown: Int,
    @SerializedName("cooldown_time")
    val cooldownTime: Long,
    @SerializedName("message")
    val message: String,
)
