package ru.zentevia.data.loyaltyprogram.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field must be passed explicitly; name, upperText, showMore and selectedTab accept null,
 * but content is a non-null list.
 */
data class BonusTabDataResponse(
    @AlternateKey("name")
    val name: String?,
    @AlternateKey("is_default")
    val isDefault: Boolean,
    @AlternateKey("is_show_more")
    val isShowMore: Boolean,
    @AlternateKey("upper_text")
    val upperText: String?,
    @AlternateKey("show_more")
    val showMore: ShowMoreDataResponse?,
    @AlternateKey("selected_tab")
    val selectedTab: String?,
    @AlternateKey("content")
    val content: List<OperationHistoryItemDataResponse>
)
