package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The "c2c_pr_id" key fills purchaseId and "text" fills description. Only images and objectReviews
 * are optional; they default to empty lists but may still be null.
 */
data class ReviewItemResponse(
    @AlternateKey(value = "c2c_pr_id")
    val purchaseId: Long,
    @AlternateKey(value = "caption")
    val title: String,
    @AlternateKey(value = "text")
    val description: String,
    @AlternateKey(value = "user_id")
    val userId: Long,
    @AlternateKey(value = "user_name")
    val userName: String,
    @AlternateKey(value = "user_avatar")
    val userAvatar: String,
    @AlternateKey(value = "time")
    val date: String,
    @AlternateKey(value = "timestamp")
    val timestamp: String,
    @AlternateKey(value = "rating")
    val rating: Int,
    @AlternateKey(value = "rating_stars")
    val ratingStars: Int,
    @AlternateKey(value = "images")
    val images: List<String>? = listOf(),
    @AlternateKey(value = "objectReviews")
    val objectReviews: List<ObjectReviewResponse>? = listOf(),
)
