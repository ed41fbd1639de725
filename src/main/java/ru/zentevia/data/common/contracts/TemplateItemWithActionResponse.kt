/*
 * Same shape as TemplateItemResponse, except that the optional action is read as ActionResponse.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class TemplateItemWithActionResponse(
    @SerializedName("model") val params: Map<String, Any>,
    @SerializedName("action") val action: ActionResponse?,
)
