/*
 * Holds the payload returned after a comment is deleted.
 */
package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName

/**
 * Both constructor parameters default to zero.
 */
data class DeleteCommentDataResponse(
    val result: Int = 0,
    @SerializedName("a_id") val aId: Long = 0
)
