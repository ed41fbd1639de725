package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * success defaults to true; data defaults to null rather than an empty list.
 */
data class GetDownloadLinksDataResponse(
    @xr2("success")
    val success: Boolean = true,
    @xr2("data")
    val data: List<DownloadLinkResponse>? = null
)
