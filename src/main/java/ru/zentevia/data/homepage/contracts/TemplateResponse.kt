package ru.zentevia.data.homepage.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * action and items are nullable, so a template may have neither; params is required.
 */
data class TemplateResponse(
    @AlternateKey("template") val templateId: Int,
    @AlternateKey("model") val params: Map<String, Any>,
    @AlternateKey("action") val action: ActionResponse?,
    @AlternateKey("items") val items: List<TemplateItemResponse>?,
)
