package ru.zentevia.common.model.common

import java.io.Serializable
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Serializable, so any field added here must also be serializable.
 */
data class UnpaidResponse(
    @AlternateKey("payment_link") val paymentLink: String,
    @AlternateKey("dt_expire") val dtExpire: Long
) : Serializable
