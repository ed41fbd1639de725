/*
 * Holds one bonus tab: default-selection and show-more flags, an optional name, upper text,
 * show-more details and selected tab, and the list of operation history items under the content
 * key.
 */
package ru.zentevia.data.loyaltyprogram.contracts

import com.google.gson.annotations.SerializedName

data class BonusTabDataResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("is_default")
    val isDefault: Boolean,
    @SerializedName("is_show_more")
    val isShowMore: Boolean,
    @SerializedName("upper_text")
    val upperText: String?,
    @SerializedName("show_more")
    val showMore: ShowMoreDataResponse?,
    @SerializedName("selected_tab")
    val selectedTab: String?,
    @SerializedName("content")
    val content: List<OperationHistoryItemDataResponse>
)
