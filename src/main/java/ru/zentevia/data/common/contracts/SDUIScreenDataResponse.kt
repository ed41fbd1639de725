package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only templateId is non-nullable. JSON "template" maps to templateId and "model" to params.
 */
data class SDUIScreenDataResponse(
    @AlternateKey("template")
	val templateId: Int,
    @AlternateKey("model")
	val params: Map<String, Any>?,
    @AlternateKey("action")
	val action: ActionResponseId?,
    @AlternateKey("items")
	val items: List<TemplateItemResponse>?
)
