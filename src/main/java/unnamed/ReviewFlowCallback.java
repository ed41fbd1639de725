package unnamed;

import kotlin.Unit;

import ru.zentevia.MainActivity;

/**
 * Stands in for the handler of the in-app review request's result. The app-store review flow is
 * not rebuilt, so there is never a review flow to launch and the result is ignored.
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
        return Unit.INSTANCE;
    }
}
