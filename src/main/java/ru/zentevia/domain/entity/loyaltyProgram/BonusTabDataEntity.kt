/*
 * Holds one bonus tab with its flags, optional header text, paging settings and history blocks.
 */
package ru.zentevia.domain.entity.loyaltyProgram

data class BonusTabDataEntity(
    val name: String,
    val isDefault: Boolean,
    val isShowMore: Boolean,
    val upperText: String?,
    val showMore: ShowMoreDataEntity?,
    val selectedTab: String?,
    val content: List<OperationHistoryItemDataEntity>
)
