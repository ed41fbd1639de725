/*
 * Holds either pay-link parameters, read from "agent_params" or "agentParams", or a pay-link
 * error; both default to null.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class GetPaymentInfoDataResponse(
	@SerializedName(value = "agent_params", alternate = ["agentParams"])
	val payLinkParams: EntityPayLinkParamsResponse? = null,
	@SerializedName("error") val payLinkError: PayLinkErrorResponse? = null,
)
