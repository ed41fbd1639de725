/*
 * Requests a feedback list load and applies a newly chosen review type or rating type.
 */
package ru.zentevia.fragment.feedback.list.handler;

import ru.zentevia.configuration.feedback.ReviewType;
import ru.zentevia.fragment.feedback.list.types.RatingType;

public interface FeedbackRequestControllerCallback {
    void uploadFeedbackList();

    void applyNewReviewType(ReviewType state);

    void applyNewRatingType(RatingType state);

}
