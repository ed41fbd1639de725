package ru.zentevia.data.favorite.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so an absent value reads as 0, false or empty string. favorite alone
 * defaults to 1 and carries no SerializedName annotation.
 */
data class FavoriteTopicItemResponse(
    @SerializedName(value = "topic_id", alternate = ["a_id"])
    val topicId: Long = 0,
    @SerializedName(value = "content_type")
    val contentType: Int = 0,
    @SerializedName(value = "user_id")
    val userId: Long = 0,
    @SerializedName(value = "user_name")
    val userName: String = "",
    @SerializedName(value = "topic_avatar")
    val topicAvatar: String = "",
    @SerializedName(value = "topic_name", alternate = ["caption"])
    val topicName: String = "",
    @SerializedName("count_likes")
    val countLikes: Int = 0,
    @SerializedName("count_favorites")
    val countFavorites: Int = 0,
    @SerializedName("count_comments")
    val countComments: Int = 0,
    val favorite: Int = 1,
    @SerializedName(value = "is_liked")
    val liked: Boolean = false,
    @SerializedName(value = "event_date")
    val eventDate: String = "",
    @SerializedName(value = "event_address")
    val eventAddress: String = "",
)
