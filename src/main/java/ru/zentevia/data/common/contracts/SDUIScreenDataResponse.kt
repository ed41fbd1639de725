/*
 * Screen data made of a template number, a free-form model map, an optional action and child
 * items; Gson reads untyped model numbers as Double, so 3 arrives as 3.0.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class SDUIScreenDataResponse(
    @SerializedName("template")
	val templateId: Int,
    @SerializedName("model")
	val params: Map<String, Any>?,
    @SerializedName("action")
	val action: ActionResponseId?,
    @SerializedName("items")
	val items: List<TemplateItemResponse>?
)
