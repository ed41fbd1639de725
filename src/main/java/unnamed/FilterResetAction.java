/*
 * Resets one feedback filter to ALL and calls updateTagsField with -1 and false on a tag list,
 * with mode picking the pair. Mode 0 resets selectedRating and passes reviewFilterTags; any other
 * mode resets selectedReview and passes ratingFilterTags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.core.configuration.feedback.ReviewType;
import ru.zentevia.presentation.fragment.feedback.list.types.RatingType;
import ru.zentevia.presentation.fragment.feedback.list.utils.FilterFeedbackMethods;

public final class FilterResetAction implements Function0 {
    public final int mode;
    public final FilterFeedbackMethods filterMethods;

    public FilterResetAction(FilterFeedbackMethods filterFeedbackMethods, int i) {
        this.mode = i;
        this.filterMethods = filterFeedbackMethods;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        FilterFeedbackMethods filterFeedbackMethods = this.filterMethods;
        switch (i) {
            case 0:
                filterFeedbackMethods.selectedRating = RatingType.ALL;
                // Resetting the rating touches the review tag list, and the default branch does
                // the reverse.
                FilterFeedbackMethods.updateTagsField(filterFeedbackMethods.reviewFilterTags, -1, false);
                // Returns Unit.a as the Function0 result, so callers get no value back.
                return Unit.a;
            default:
                filterFeedbackMethods.selectedReview = ReviewType.ALL;
                FilterFeedbackMethods.updateTagsField(filterFeedbackMethods.ratingFilterTags, -1, false);
                return Unit.a;
        }
    }
}
