/*
 * Groups a titled, timestamped block of history entries; the entry list may be null.
 */
package ru.zentevia.domain.entity.loyaltyProgram

data class OperationHistoryItemDataEntity(
    val blockTitle: String,
    val blockContent: List<OperationHistoryContentItemDataEntity>?,
    val blockTimestamp: Long
)
