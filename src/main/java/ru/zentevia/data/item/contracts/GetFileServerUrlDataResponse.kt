package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * The property is named url but is read from the "server_url" key. It has no default.
 */
data class GetFileServerUrlDataResponse(
    @xr2("server_url")
    val url: String
)
