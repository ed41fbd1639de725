/*
 * Clears OnReviewWasLeft's static reference to the review or confirm dialog when that same dialog
 * is dismissed, matching by identity so that dismissing any other dialog leaves both references as
 * they are.
 */
package unnamed;

import android.content.DialogInterface;

import ru.zentevia.presentation.fragment.trades.trade.objectmethods.OnReviewWasLeft;

public final class ReviewDismissListener implements DialogInterface.OnDismissListener {

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        if (OnReviewWasLeft.reviewDialog == dialog) {
            OnReviewWasLeft.reviewDialog = null;
        }
        if (OnReviewWasLeft.confirmDialog == dialog) {
            OnReviewWasLeft.confirmDialog = null;
        }
    }
}
