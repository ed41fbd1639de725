/*
 * Gson model of one item inside a template, pairing an untyped model map with a required action.
 */
package ru.zentevia.data.homepage.contracts

import com.google.gson.annotations.SerializedName

data class TemplateItemResponse(
    @SerializedName("model") val params: Map<String, Any>,
    @SerializedName("action") val action: ActionResponse,
)
