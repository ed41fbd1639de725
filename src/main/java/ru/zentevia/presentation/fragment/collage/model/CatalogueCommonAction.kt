/*
 * Gson-mapped catalogue action: the "action" id object plus an untyped "model" map of arbitrary
 * JSON values.
 */
package ru.zentevia.presentation.fragment.collage.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CatalogueCommonAction(
    @SerializedName("action")
    val actionData: CatalogueActionData,
    @SerializedName("model")
    val model: Map<String, Any>
) : Serializable
