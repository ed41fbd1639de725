package ru.zentevia.data.paymentbankcardmobile.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Both fields default to null, so a response may carry params, an error, or neither.
 */
data class GetPaymentInfoDataResponse(
        @xr2(value = "agent_params", alternate = ["agentParams"])
        val payLinkParams: EntityPayLinkParamsResponse? = null,
        @xr2("error")
        val payLinkError: PayLinkErrorResponse? = null
)
