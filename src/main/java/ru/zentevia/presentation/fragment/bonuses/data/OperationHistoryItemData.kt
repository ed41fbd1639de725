/*
 * Holds one operation-history block: a title, an optional list of content entries and a timestamp
 * stored as a Long.
 */
package ru.zentevia.presentation.fragment.bonuses.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OperationHistoryItemData(
    @SerializedName("block_title")
    val blockTitle: String,
    @SerializedName("block_content")
    val blockContent: List<OperationHistoryContentItemData>?,
    @SerializedName("block_timestamp")
    val blockTimestamp : Long
): Serializable
