/*
 * Maps one review entry from JSON, renaming c2c_pr_id to purchaseId, caption to title and text to
 * description.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

/**
 * Both time and timestamp stay as unparsed strings, and rating and rating_stars are separate
 * integers. Only images and objectReviews are nullable, with an empty list as their Kotlin
 * default; objectReviews nests ObjectReviewResponse entries.
 */
data class ReviewItemResponse(
    @SerializedName(value = "c2c_pr_id")
    val purchaseId: Long,
    @SerializedName(value = "caption")
    val title: String,
    @SerializedName(value = "text")
    val description: String,
    @SerializedName(value = "user_id")
    val userId: Long,
    @SerializedName(value = "user_name")
    val userName: String,
    @SerializedName(value = "user_avatar")
    val userAvatar: String,
    @SerializedName(value = "time")
    val date: String,
    @SerializedName(value = "timestamp")
    val timestamp: String,
    @SerializedName(value = "rating")
    val rating: Int,
    @SerializedName(value = "rating_stars")
    val ratingStars: Int,
    @SerializedName(value = "images")
    val images: List<String>? = listOf(),
    @SerializedName(value = "objectReviews")
    val objectReviews: List<ObjectReviewResponse>? = listOf(),
)
