/*
 * Gson payload for payment info: link parameters read from either JSON key, plus an optional
 * error.
 */
package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName

data class GetPaymentInfoDataResponse(
    @SerializedName("agent_params", alternate = ["agentParams"]) val payLinkParams: EntityPayLinkParamsResponse? = null,
    @SerializedName("error") val payLinkError: PayLinkErrorResponse? = null
)
