package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields are nullable and default to null, so callers must check each one before use.
 */
data class GetPaymentInfoDataResponse(
    @AlternateKey("agent_params", alternate = ["agentParams"]) val payLinkParams: EntityPayLinkParamsResponse? = null,
    @AlternateKey("error") val payLinkError: PayLinkErrorResponse? = null
)
