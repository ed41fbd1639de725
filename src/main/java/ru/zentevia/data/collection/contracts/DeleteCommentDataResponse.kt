/*
 * Holds a result code and a_id, both zero by default.
 */
package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName

data class DeleteCommentDataResponse(
    val result: Int = 0,
    @SerializedName("a_id")
    val aId: Long = 0
)
