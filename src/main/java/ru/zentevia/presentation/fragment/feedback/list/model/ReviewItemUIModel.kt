/*
 * Holds one purchase review for the list, with required ids and text plus optional image URLs and
 * nested object reviews.
 */
package ru.zentevia.presentation.fragment.feedback.list.model

data class ReviewItemUIModel(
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
    val objectReviews: List<ObjectReviewUIModel>?,
)
