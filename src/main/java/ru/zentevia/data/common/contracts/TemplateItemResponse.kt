/*
 * Gson model pairing a free-form model map with an optional ActionResponseId action.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class TemplateItemResponse(
    @SerializedName("model") val params: Map<String, Any>,
    @SerializedName("action") val action: ActionResponseId?,
)
