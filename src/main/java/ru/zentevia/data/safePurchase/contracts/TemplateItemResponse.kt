/*
 * Pairs a template's free-form map, read from the JSON key model, with its action.
 */
package ru.zentevia.data.safePurchase.contracts

import com.google.gson.annotations.SerializedName

data class TemplateItemResponse(
    @SerializedName("model")
    val params: Map<String, Any>,
    @SerializedName("action")
    val action: ActionResponse
)
