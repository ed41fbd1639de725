package ru.zentevia.data.loyaltyprogram.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * blockContent is nullable, so a block can arrive with no content list at all.
 */
data class OperationHistoryItemDataResponse(
    @AlternateKey("block_title")
    val blockTitle: String,
    @AlternateKey("block_content")
    val blockContent: List<OperationHistoryContentItemDataResponse>?,
    @AlternateKey("block_timestamp")
    val blockTimestamp: Long,
)
