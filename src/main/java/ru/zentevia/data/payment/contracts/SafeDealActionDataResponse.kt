package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Action parameters stay one raw string, and every field has a default, so no arguments are
 * needed.
 */
data class SafeDealActionDataResponse(
    @xr2("title")
    val title: String = "",
    @xr2("icon_url")
    val iconUrl: String = "",
    @xr2("button_text")
    val buttonText: String = "",
    @xr2("action_id")
    val actionId: Int = 0,
    @xr2("params")
    val actionParams: String = ""
)
