package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Nullable despite empty-string defaults, so callers must handle both null and empty.
 */
data class ButtonDeliveryResponse(
    @field:xr2("text")
    val text: String? = "",
    @field:xr2("link")
    val link: String? = ""
)
