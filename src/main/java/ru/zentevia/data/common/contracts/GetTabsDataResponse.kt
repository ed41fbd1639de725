/*
 * Gson model for one tab: its name, content link and params, per-page count and selected flag.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class GetTabsDataResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("content_link")
    val contentLink: String,
    @SerializedName("content_params")
    val contentParams: String,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("is_selected")
    val isSelected: Boolean,
)
