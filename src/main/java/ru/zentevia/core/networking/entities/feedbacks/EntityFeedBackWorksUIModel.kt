/*
 * Bundles an aggregate rating, review count and feedback list; every field is nullable.
 */
package ru.zentevia.core.networking.entities.feedbacks

data class EntityFeedBackWorksUIModel(
    val totalRating: Float? = 0f,
    val countReviews: Int? = 0,
    val feedBacks: List<FeedbackMiniUIModel>? = emptyList()
)
