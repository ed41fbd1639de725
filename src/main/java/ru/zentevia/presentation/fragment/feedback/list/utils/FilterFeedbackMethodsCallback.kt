/*
 * Callback that applies a filter built from a review type and a star-rating type.
 */
package ru.zentevia.presentation.fragment.feedback.list.utils

import ru.zentevia.core.configuration.feedback.ReviewType
import ru.zentevia.presentation.fragment.feedback.list.types.RatingType

interface FilterFeedbackMethodsCallback {
    fun applyFilter(reviewType: ReviewType, ratingType: RatingType)
}
