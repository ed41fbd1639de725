package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * items is nullable, so callers must handle null as well as an empty list.
 */
data class TemplateResponse(
    @AlternateKey("template") val templateId: Int,
    @AlternateKey("model") val params: Map<String, Any>,
    @AlternateKey("action") val action: ActionResponse,
    @AlternateKey("items") val items: List<TemplateItemResponse>?
)
