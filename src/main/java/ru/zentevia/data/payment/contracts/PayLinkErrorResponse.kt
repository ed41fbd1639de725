/*
 * Gson model of the payment-info error: a numeric code and a description.
 */
package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName

data class PayLinkErrorResponse(
    @SerializedName("code") val errorCode: Int,
    @SerializedName("description") val description: String
)
