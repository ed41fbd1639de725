/*
 * Gson model of one home screen block: the template key gives its numeric id, model holds untyped
 * parameters, and action and items may be null.
 */
package ru.zentevia.data.homepage.contracts

import com.google.gson.annotations.SerializedName

data class TemplateResponse(
    @SerializedName("template") val templateId: Int,
    @SerializedName("model") val params: Map<String, Any>,
    @SerializedName("action") val action: ActionResponse?,
    @SerializedName("items") val items: List<TemplateItemResponse>?,
)
