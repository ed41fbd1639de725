package unnamed;

import android.content.DialogInterface;

import ru.zentevia.presentation.fragment.trades.trade.objectmethods.OnReviewWasLeft;

/**
 * Button handler of OnReviewWasLeft's two dialogs, written from its callers: kind 0 (the
 * "review submitted" notice) goes on to the finish-deal confirmation, kind 1 (that confirmation's
 * positive button) finishes the purchase.
 */
public final class ReviewDialogListener implements DialogInterface.OnClickListener {
    public final OnReviewWasLeft target;
    public final long purchaseId;
    public final int kind;

    public ReviewDialogListener(OnReviewWasLeft target, long purchaseId, int kind) {
        this.target = target;
        this.purchaseId = purchaseId;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            target.showCancelDialog(purchaseId);
        } else {
            target.performFinishPurchase(purchaseId);
        }
    }
}
