/*
 * Gson model of a remove-from-favourite reply's "data": topic_id and favorite, each defaulting to
 * zero.
 */
package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName

data class RemoveFromFavouriteDataResponse(
    @SerializedName("topic_id")
    val topicId: Long = 0L,
    val favorite: Int = 0,
)
