/*
 * Maps the unpaid-data reply through Gson: a payment link, a dt_expire value held as a Long, and
 * the is_dg flag.
 */
package ru.zentevia.data.checkoutpayment.contracts

import com.google.gson.annotations.SerializedName

data class GetUnpaidDataResponse(
    @SerializedName("payment_link")
    val paymentLink: String,
    @SerializedName("dt_expire")
    val dtExpire: Long,
    @SerializedName("is_dg")
    val isDg: Boolean
)
