package ru.zentevia.data.favorite.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field has a default, so an absent value reads as 0, false or empty string. favorite alone
 * defaults to 1 and carries no AlternateKey annotation.
 */
data class FavoriteTopicItemResponse(
    @AlternateKey(value = "topic_id", alternate = ["a_id"])
    val topicId: Long = 0,
    @AlternateKey(value = "content_type")
    val contentType: Int = 0,
    @AlternateKey(value = "user_id")
    val userId: Long = 0,
    @AlternateKey(value = "user_name")
    val userName: String = "",
    @AlternateKey(value = "topic_avatar")
    val topicAvatar: String = "",
    @AlternateKey(value = "topic_name", alternate = ["caption"])
    val topicName: String = "",
    @AlternateKey("count_likes")
    val countLikes: Int = 0,
    @AlternateKey("count_favorites")
    val countFavorites: Int = 0,
    @AlternateKey("count_comments")
    val countComments: Int = 0,
    val favorite: Int = 1,
    @AlternateKey(value = "is_liked")
    val liked: Boolean = false,
    @AlternateKey(value = "event_date")
    val eventDate: String = "",
    @AlternateKey(value = "event_address")
    val eventAddress: String = "",
)
