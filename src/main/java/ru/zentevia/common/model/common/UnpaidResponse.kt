/*
 * Gson model holding a payment link and its dt_expire value; it implements java.io.Serializable.
 */
package ru.zentevia.common.model.common

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class UnpaidResponse(
    @SerializedName("payment_link") val paymentLink: String,
    @SerializedName("dt_expire") val dtExpire: Long
) : Serializable
