/*
 * Describes one UI template: its numeric "template" id, a free-form "model" map, an action and an
 * items list that may be null.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class TemplateResponse(
    @SerializedName("template") val templateId: Int,
    @SerializedName("model") val params: Map<String, Any>,
    @SerializedName("action") val action: ActionResponse,
    @SerializedName("items") val items: List<TemplateItemResponse>?
)
