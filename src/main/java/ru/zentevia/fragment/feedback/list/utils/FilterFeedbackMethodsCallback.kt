/*
 * Receives the review and rating types confirmed by the filter dialog's OK button.
 */
package ru.zentevia.fragment.feedback.list.utils

import ru.zentevia.configuration.feedback.ReviewType
import ru.zentevia.fragment.feedback.list.types.RatingType

interface FilterFeedbackMethodsCallback {
    fun applyFilter(reviewType: ReviewType, ratingType: RatingType)
}
