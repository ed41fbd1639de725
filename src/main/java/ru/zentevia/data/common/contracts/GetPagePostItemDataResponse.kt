package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * templateId, params and action are required; only items may be null.
 */
data class GetPagePostItemDataResponse(
	@AlternateKey("template") val templateId: Int,
	@AlternateKey("model") val params: Map<String, Any?>,
	@AlternateKey("action") val action: ActionWithIdResponse,
	@AlternateKey("items") val items: List<TemplateItemWithIdResponse>?,
)
