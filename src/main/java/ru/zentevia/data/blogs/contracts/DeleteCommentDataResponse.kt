package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields default to 0, so an omitted value reads as zero.
 */
data class DeleteCommentDataResponse(
    val result: Int = 0,
    @AlternateKey("a_id") val aId: Long = 0
)
