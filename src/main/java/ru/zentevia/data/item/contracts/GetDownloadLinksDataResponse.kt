/*
 * Download links reply; success defaults to true when absent, and data stays null when the list is
 * missing.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

data class GetDownloadLinksDataResponse(
    @SerializedName("success")
    val success: Boolean = true,
    @SerializedName("data")
    val data: List<DownloadLinkResponse>? = null
)
