package ru.zentevia.data.safePurchase.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only templateId is required; callers must handle null params, action and items.
 */
data class GetPageSafePurchaseDataResponse(
    @AlternateKey("template")
    val templateId: Int,
    @AlternateKey("model")
    val params: Map<String, Any>?,
    @AlternateKey("action")
    val action: TemplateActionResponse?,
    @AlternateKey("items")
    val items: List<TemplateItemResponse>?,
)
