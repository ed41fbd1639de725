/*
 * Callback asking a controller to load the feedback list or re-sort it by rating.
 */
package ru.zentevia.presentation.fragment.feedbackwork.handler

interface FeedbackRequestControllerCallback {
    fun uploadFeedbackList()
    fun applyNewRatingSort(rating: String)
}
