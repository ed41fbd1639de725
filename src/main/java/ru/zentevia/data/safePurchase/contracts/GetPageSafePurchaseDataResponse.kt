/*
 * Describes one page block: a template id, a free-form model map, an optional action and an
 * optional item list.
 */
package ru.zentevia.data.safePurchase.contracts

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the Map<String, Any> model with its generic types, so a JSON number such as 5 arrives
 * as 5.0.
 */
data class GetPageSafePurchaseDataResponse(
    @SerializedName("template")
    val templateId: Int,
    @SerializedName("model")
    val params: Map<String, Any>?,
    @SerializedName("action")
    val action: TemplateActionResponse?,
    @SerializedName("items")
    val items: List<TemplateItemResponse>?,
)
