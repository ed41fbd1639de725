/*
 * One titled, timestamped block of history entries, whose entry list may be null.
 */
package ru.zentevia.core.networking.entities.bonuses

data class OperationHistoryItemDataUIModel(
    val blockTitle: String,
    val blockContent: List<OperationHistoryContentItemDataUIModel>?,
    val blockTimestamp: Long,
)
