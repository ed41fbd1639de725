/*
 * Describes one template entry: its numeric id, a free-form model map, an action and an optional
 * list of child items.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class GetPagePostItemDataResponse(
	@SerializedName("template") val templateId: Int,
	@SerializedName("model") val params: Map<String, Any?>,
	@SerializedName("action") val action: ActionWithIdResponse,
	@SerializedName("items") val items: List<TemplateItemWithIdResponse>?,
)
