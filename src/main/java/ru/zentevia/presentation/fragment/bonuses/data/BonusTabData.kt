/*
 * Holds one bonus tab as Gson maps it from JSON keys, with its operation history items in content
 * and optional show-more data.
 */
package ru.zentevia.presentation.fragment.bonuses.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * upperText, selectedTab and content stay mutable after parsing.
 */
data class BonusTabData(
    @SerializedName("name")
    val name: String,
    @SerializedName("is_default")
    val isDefault: Boolean,
    @SerializedName("is_show_more")
    val isShowMore: Boolean,
    @SerializedName("upper_text")
    var upperText: String?,
    @SerializedName("show_more")
    val showMore: ShowMoreData?,
    @SerializedName("selected_tab")
    var selectedTab: String?,
    @SerializedName("content")
    var content: List<OperationHistoryItemData>
): Serializable
