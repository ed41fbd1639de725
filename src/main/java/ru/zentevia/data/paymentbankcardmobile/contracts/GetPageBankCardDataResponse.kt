/*
 * Holds one page template parsed by Gson: the JSON "template" number becomes templateId, the
 * free-form "model" object becomes params, and action and items may be null.
 */
package ru.zentevia.data.paymentbankcardmobile.contracts

import com.google.gson.annotations.SerializedName

data class GetPageBankCardDataResponse(
        @SerializedName("template")
        val templateId: Int,
        @SerializedName("model")
        val params:  Map<String, Any>,
        @SerializedName("action")
        val action: ActionBankCardResponse?,
        @SerializedName("items")
        val items: List<TemplateItemBankCardResponse>?
)
