/*
 * One template item: a free-form "model" map, stored as params, plus an action.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class TemplateItemResponse(
    @SerializedName("model") val params: Map<String, Any>,
    @SerializedName("action") val action: ActionResponse
)
