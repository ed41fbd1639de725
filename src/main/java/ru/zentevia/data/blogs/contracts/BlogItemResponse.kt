/*
 * Gson model for one blog topic in a list reply, mapping each snake_case JSON key onto a camelCase
 * property.
 */
package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName

/**
 * With no defaults there is no no-arg constructor, so Gson allocates it without Kotlin null
 * checks: missing numbers read as 0 and missing strings as null.
 */
data class BlogItemResponse(
    @SerializedName("topic_id") val topicId: Long,
    @SerializedName("content_type") val contentType: Int,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("user_name") val userName: String?,
    @SerializedName("topic_avatar") val topicAvatar: String?,
    @SerializedName("topic_name") val topicName: String?,
    @SerializedName("count_likes") val countLikes: Int,
    @SerializedName("count_favorites") val countFavorites: Int,
    @SerializedName("count_comments") val countComments: Int,
    @SerializedName("favorite") val favorite: Int,
    @SerializedName("liked") val liked: Int,
    @SerializedName("event_date") val eventDate: String?,
    @SerializedName("event_address") val eventAddress: String?,
)
