/*
 * Gson model of a feed author: a user id, a name and an avatar string.
 */
package ru.zentevia.data.news.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson uses it, so
 * missing keys keep 0 or "".
 */
data class FeedUserDataResponse(
    @SerializedName("user_id")
    val userId: Long = 0,
    @SerializedName("user_name")
    val userName: String = "",
    @SerializedName("user_avatar")
    val userAvatar:String = ""
)
