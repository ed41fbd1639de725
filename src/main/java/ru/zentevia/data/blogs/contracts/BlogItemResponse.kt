package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * favorite and liked are Int flags, not Boolean. Unlike CommentItemResponse, ids and counters have
 * no defaults, so construction requires every non-null value.
 */
data class BlogItemResponse(
    @AlternateKey("topic_id") val topicId: Long,
    @AlternateKey("content_type") val contentType: Int,
    @AlternateKey("user_id") val userId: Long,
    @AlternateKey("user_name") val userName: String?,
    @AlternateKey("topic_avatar") val topicAvatar: String?,
    @AlternateKey("topic_name") val topicName: String?,
    @AlternateKey("count_likes") val countLikes: Int,
    @AlternateKey("count_favorites") val countFavorites: Int,
    @AlternateKey("count_comments") val countComments: Int,
    @AlternateKey("favorite") val favorite: Int,
    @AlternateKey("liked") val liked: Int,
    @AlternateKey("event_date") val eventDate: String?,
    @AlternateKey("event_address") val eventAddress: String?,
)
