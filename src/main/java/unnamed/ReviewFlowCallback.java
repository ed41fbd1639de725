package unnamed;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.Unit;

import ru.zentevia.MainActivity;

/**
 * Handles the in-app review request's result: launches the review flow with the ReviewInfo it got.
 */
public final class ReviewFlowCallback implements ValueFunction {
    public final MainActivity activity;
    public final int kind;

    public ReviewFlowCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object reviewInfo) {
        ((ReviewManager) activity.reviewManager.getValue()).launchReviewFlow(activity, (ReviewInfo) reviewInfo);
        return Unit.INSTANCE;
    }
}
