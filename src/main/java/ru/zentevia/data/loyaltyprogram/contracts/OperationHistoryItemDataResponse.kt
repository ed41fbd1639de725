/*
 * Gson model for one history block: a title, a Long timestamp and a nullable list of
 * OperationHistoryContentItemDataResponse content lines.
 */
package ru.zentevia.data.loyaltyprogram.contracts

import com.google.gson.annotations.SerializedName

data class OperationHistoryItemDataResponse(
    @SerializedName("block_title")
    val blockTitle: String,
    @SerializedName("block_content")
    val blockContent: List<OperationHistoryContentItemDataResponse>?,
    @SerializedName("block_timestamp")
    val blockTimestamp: Long,
)
