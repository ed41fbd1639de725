package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Same shape as TemplateItemResponse, but action is typed ActionResponse, still nullable.
 */
data class TemplateItemWithActionResponse(
    @xr2("model") val params: Map<String, Any>,
    @xr2("action") val action: ActionResponse?,
)
