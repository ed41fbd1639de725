/*
 * Routes clicks to the handler's callback. Variant 0 reports a buy-button click, and any other
 * variant reports a favorite click.
 */
package unnamed;

import android.view.View;

import ru.zentevia.presentation.fragment.feedbackwork.handler.FeedbackWorkUiHandler;

public final class FeedbackWorkClickListener
    implements View.OnClickListener {
    public final int variant;
    public final FeedbackWorkUiHandler handler;

    public FeedbackWorkClickListener(FeedbackWorkUiHandler feedbackWorkUiHandler, int i2) {
        this.variant = i2;
        this.handler = feedbackWorkUiHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The callback field is read from the handler at click time, not at construction.
        FeedbackWorkUiHandler feedbackWorkUiHandler = this.handler;
        switch (this.variant) {
            case 0:
                feedbackWorkUiHandler.callback.onBuyButtonClick();
                return;
            // Every non-zero variant, including negatives, reports a favorite click.
            default:
                feedbackWorkUiHandler.callback.onFavoriteClick();
                return;
        }
    }
}
