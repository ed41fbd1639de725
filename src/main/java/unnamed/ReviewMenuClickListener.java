/*
 * Click handler that opens a content menu anchored on a review's button. It passes the menu an
 * action callback built from the review id and nonce, plus a dialog action built from the review,
 * the callback and the same nonce.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import ru.zentevia.core.utils.blockContent.BlockContentMenu;
import ru.zentevia.presentation.view.trades.Review;

public final class ReviewMenuClickListener implements View.OnClickListener {
    public final Review review;
    public final String reviewId;
    public final long nonce;
    public final ActionCallback callback;

    public ReviewMenuClickListener(Review review, String reviewId, long nonce, ActionCallback callback) {
        this.review = review;
        this.reviewId = reviewId;
        this.nonce = nonce;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        Review review = this.review;
        final ImageButton button = review.reviewButton;
        // Returns without showing anything when the review has no button, since the menu needs a
        // view to anchor on.
        if (button == null) {
            return;
        }
        // The nonce is read once and given to both the action callback and the dialog action, so
        // they carry the same value.
        long nonce = this.nonce;
        ActionCallback2 actionCallback2 = new ActionCallback2(this.reviewId, nonce, 2);
        ReviewDialogAction dialogAction = new ReviewDialogAction(review, this.callback, nonce);
        BlockContentMenu.showContentMenu(button, actionCallback2, dialogAction);
    }
}
