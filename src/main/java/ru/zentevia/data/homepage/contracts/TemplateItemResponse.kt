package ru.zentevia.data.homepage.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Unlike in TemplateResponse, action here is non-null, and params is required.
 */
data class TemplateItemResponse(
    @AlternateKey("model") val params: Map<String, Any>,
    @AlternateKey("action") val action: ActionResponse,
)
