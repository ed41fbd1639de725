/*
 * One review as sent by the server, with JSON keys mapped to differently named Kotlin properties.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class ReviewItemResponse(
    @SerializedName("c2c_pr_id")
    val purchaseId: Long,
    @SerializedName("caption")
    val title: String,
    @SerializedName("text")
    val description: String,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("user_avatar")
    val userAvatar: String,
    @SerializedName("time")
    val date: String,
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("rating_stars")
    val ratingStars: Int,
    @SerializedName("images")
    val images: List<String>? = emptyList()
)
