package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * The template key holds an Int id; items may be null, not just empty.
 */
data class TemplateResponse(
    @xr2("template") val templateId: Int,
    @xr2("model") val params: Map<String, Any>,
    @xr2("action") val action: ActionResponse?,
    @xr2("items") val items: List<TemplateItemWithActionResponse>?,
)
