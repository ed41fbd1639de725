/*
 * Declares how a feedback list request is configured and triggered: setting a review type and a
 * rating type, and uploading the list.
 */
package ru.zentevia.presentation.fragment.feedback.list.handler;

import ru.zentevia.core.configuration.feedback.ReviewType;
import ru.zentevia.presentation.fragment.feedback.list.types.RatingType;

public interface FeedbackRequestControllerCallback
 {
    void applyNewReviewType(ReviewType reviewType);
    void applyNewRatingType(RatingType ratingType);

    void uploadFeedbackList();
}
