/*
 * Template item whose ActionWithIdResponse action is declared non-null, unlike the other item
 * types.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class TemplateItemWithIdResponse(
    @SerializedName("model") val params: Map<String, Any>,
    @SerializedName("action") val action: ActionWithIdResponse,
)
