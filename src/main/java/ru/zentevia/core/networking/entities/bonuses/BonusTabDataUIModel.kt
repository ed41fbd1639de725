/*
 * Describes a bonus tab with history items; upperText, selectedTab and content stay mutable after
 * construction.
 */
package ru.zentevia.core.networking.entities.bonuses

data class BonusTabDataUIModel(
    val name: String,
    val isDefault: Boolean,
    val isShowMore: Boolean,
    var upperText: String?,
    val showMore: ShowMoreDataUIModel?,
    var selectedTab: String?,
    var content: List<OperationHistoryItemDataUIModel>,
)
