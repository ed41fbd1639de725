/*
 * One template item: its free-form "model" map and an optional ActionResponse, not the
 * ActionBankCardResponse used by page templates.
 */
package ru.zentevia.data.paymentbankcardmobile.contracts

import com.google.gson.annotations.SerializedName

data class TemplateItemBankCardResponse(
        @SerializedName("model")
        val params: Map<String, Any>,
        @SerializedName("action")
        val action: ActionResponse?
)
