package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * params is an untyped map under the model key, so callers must cast its values.
 */
data class TemplateItemResponse(
    @AlternateKey("model") val params: Map<String, Any>,
    @AlternateKey("action") val action: ActionResponse
)
