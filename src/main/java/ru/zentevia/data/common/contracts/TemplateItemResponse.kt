package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * The model key fills params; action is nullable and typed ActionResponseId.
 */
data class TemplateItemResponse(
    @xr2("model") val params: Map<String, Any>,
    @xr2("action") val action: ActionResponseId?,
)
