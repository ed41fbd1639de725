/*
 * Carries the payment info result: agent parameters read from either "agent_params" or
 * "agentParams", and an error, both nullable with null defaults.
 */
package ru.zentevia.data.paymentbankcardmobile.contracts

import com.google.gson.annotations.SerializedName

data class GetPaymentInfoDataResponse(
        @SerializedName(value = "agent_params", alternate = ["agentParams"])
        val payLinkParams: EntityPayLinkParamsResponse? = null,
        @SerializedName("error")
        val payLinkError: PayLinkErrorResponse? = null
)
