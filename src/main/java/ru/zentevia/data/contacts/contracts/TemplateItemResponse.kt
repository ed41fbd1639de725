package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Params values are untyped and may be null, so readers must cast and null-check each.
 */
data class TemplateItemResponse(
    @AlternateKey("model")
    val params: Map<String, Any?>,
    @AlternateKey("action")
    val action: ActionResponse
)
