/*
 * Gson-mapped pairing of a catalogue action, read from the "action" key, with its free-form
 * "model" key-value map.
 */
package ru.zentevia.core.networking.entities.collage

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class CatalogueCommonAction(
        @field:SerializedName("action")
        val actionData: CatalogueActionData,
        @field:SerializedName("model")
        val model: Map<String, Any>
): Serializable
