package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Unlike the other item types, action here is declared non-null.
 */
data class TemplateItemWithIdResponse(
    @xr2("model") val params: Map<String, Any>,
    @xr2("action") val action: ActionWithIdResponse,
)
