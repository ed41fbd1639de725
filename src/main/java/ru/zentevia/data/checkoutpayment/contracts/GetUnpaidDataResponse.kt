package ru.zentevia.data.checkoutpayment.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * dtExpire is a Long, unlike the string dates in CheckPaymentDataResponse.
 */
data class GetUnpaidDataResponse(
    @AlternateKey("payment_link")
    val paymentLink: String,
    @AlternateKey("dt_expire")
    val dtExpire: Long,
    @AlternateKey("is_dg")
    val isDg: Boolean
)
