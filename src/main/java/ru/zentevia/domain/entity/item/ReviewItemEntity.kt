/*
 * Holds one purchase review; images are plain strings, while objectReviews carry their own
 * wrapped, fully nullable images.
 */
package ru.zentevia.domain.entity.item

data class ReviewItemEntity (
    val purchaseId: Long,
    val title: String,
    val description: String,
    val userId: Long,
    val userName: String,
    val userAvatar: String,
    val date: String,
    val timestamp: String,
    val rating: Int,
    val ratingStars: Int,
    val images: List<String>?,
    val objectReviews: List<ObjectReviewEntity>?,
    )
