package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields default to null, so a response may carry neither.
 */
data class GetPaymentInfoDataResponse(
	@AlternateKey(value = "agent_params", alternate = ["agentParams"])
	val payLinkParams: EntityPayLinkParamsResponse? = null,
	@AlternateKey("error") val payLinkError: PayLinkErrorResponse? = null,
)
