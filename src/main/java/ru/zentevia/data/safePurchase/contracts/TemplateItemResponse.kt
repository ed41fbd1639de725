package ru.zentevia.data.safePurchase.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * params is bound to the "model" key; its values stay untyped.
 */
data class TemplateItemResponse(
    @AlternateKey("model")
    val params: Map<String, Any>,
    @AlternateKey("action")
    val action: ActionResponse
)
