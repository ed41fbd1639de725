package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Items may be null as well as empty, so callers must handle both cases.
 */
data class TemplateResponse(
    @AlternateKey("template")
    val templateId: Int,
    @AlternateKey("model")
    val params: Map<String, Any?>,
    @AlternateKey("action")
    val action: ActionResponse,
    @AlternateKey("items")
    val items: List<TemplateItemResponse>?
)
