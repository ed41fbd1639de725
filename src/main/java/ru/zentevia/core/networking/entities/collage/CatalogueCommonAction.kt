package ru.zentevia.core.networking.entities.collage

import java.io.Serializable

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Java serialization works only if the model map and every value in it are Serializable.
 */
data class CatalogueCommonAction(
        @field:AlternateKey("action")
        val actionData: CatalogueActionData,
        @field:AlternateKey("model")
        val model: Map<String, Any>
): Serializable
