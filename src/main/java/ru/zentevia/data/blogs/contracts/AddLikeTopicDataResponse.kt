/*
 * Gson model of a liked topic's id and its like count.
 */
package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName

data class AddLikeTopicDataResponse(
    @SerializedName("topic_id")
    val topicId: Long = 0,
    val likes: Int = 0,
)
