package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Every field defaults to an empty string, so none is ever null.
 */
data class DownloadLinkResponse(
    @xr2("downloadLink")
    val downloadLink: String = "",
    @xr2("type")
    val type: String = "",
    @xr2("fileName")
    val fileName: String = ""
)
