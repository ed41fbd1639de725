/*
 * Template with its id read from the template key, a model map, an optional action and optional
 * TemplateItemWithActionResponse children.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class TemplateResponse(
    @SerializedName("template") val templateId: Int,
    @SerializedName("model") val params: Map<String, Any>,
    @SerializedName("action") val action: ActionResponse?,
    @SerializedName("items") val items: List<TemplateItemWithActionResponse>?,
)
