/*
 * Takes an Integer chosen in a feedback filter and stores it on the shared FilterFeedbackMethods.
 * Kind 0 stores it as the selected rating type, and any other kind as the selected review type. It
 * then passes the same value to updateTagsField: reviewFilterTags for kind 0, ratingFilterTags
 * otherwise.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.core.configuration.feedback.ReviewType;
import ru.zentevia.presentation.fragment.feedback.list.types.RatingType;
import ru.zentevia.presentation.fragment.feedback.list.utils.FilterFeedbackMethods;

public final class FilterFeedbackListener implements ValueFunction {

    public final int kind;

    public final FilterFeedbackMethods filter;

    public FilterFeedbackListener(FilterFeedbackMethods filterFeedbackMethods, int i) {
        this.kind = i;
        this.filter = filterFeedbackMethods;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException on null input and ClassCastException on a
        // non-Integer.
        int intValue = (Integer) obj;
        switch (this.kind) {
            case 0:
                RatingType.Companion.getClass();
                this.filter.selectedRatingType = RatingType.Companion.fromValue(intValue);
                FilterFeedbackMethods.updateTagsField(this.filter.reviewFilterTags, intValue, true);
                return Unit.INSTANCE;
            default:
                ReviewType reviewType = ReviewType.fromCode(intValue);
                // Throws NullPointerException if fromCode returns null for the code, before the
                // filter is touched.
                reviewType.getClass();
                this.filter.selectedReviewType = reviewType;
                FilterFeedbackMethods.updateTagsField(this.filter.ratingFilterTags, intValue, true);
                return Unit.INSTANCE;
        }
    }
}
