/*
 * Reacts to the outcome of the review step on the purchase screen. When a review was left it sets
 * a waiting-completion status, relabels the secondary button, hides retry and opens a review
 * dialog; otherwise it finishes the purchase at once through PerformFinishPurchaseRequest.
 * showCancelDialog opens a two-button confirmation. The two static dialog fields are shared by all
 * instances, and their isShowing checks stop a dialog from being opened while one is already up.
 */
package ru.zentevia.presentation.fragment.trades.trade.objectmethods;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import ru.zentevia.MainActivity;
import ru.zentevia.core.utils.cart.CartHandler;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.databinding.FragmentPurchaseBinding;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseStatus;

import unnamed.DialogAction;
import unnamed.ReviewDialogListener;
import unnamed.ReviewDismissListener;

public class OnReviewWasLeft {

    /**
     * Static, so a dialog opened by one instance also blocks new dialogs from every other instance
     * while it shows.
     */
    public static AlertDialog confirmDialog = null;
    public static AlertDialog reviewDialog = null;

    public final MainActivity activity;
    public final CartHandler cartHandler;
    public final FragmentPurchaseBinding binding;
    public final boolean compact;

    /**
     * Holds the most recent finish request and stays null until performFinishPurchase has run.
     */
    public PerformFinishPurchaseRequest finishRequest;

    public OnReviewWasLeft(MainActivity activity, CartHandler cartHandler, FragmentPurchaseBinding binding, boolean compact) {
        this.binding = binding;
        this.activity = activity;
        this.cartHandler = cartHandler;
        this.compact = compact;
    }

    public final void handleReviewResult(long purchaseId, boolean isReviewLeft) {
        if (isReviewLeft) {
            // The waiting-completion icon comes from PurchaseStatus; the text is a string
            // resource.
            InitStatus.setStatusRes(binding, 2131952171, PurchaseStatus.WAITING_COMPLETION.iconRes);
            binding.buttonSecondary.setText(2131951935);
            binding.buttonRetry.setVisibility(View.GONE);

            // The status and button updates above are applied even when a dialog is already
            // showing; only opening a new dialog is skipped.
            if (reviewDialog != null && reviewDialog.isShowing()) {
                return;
            }
            if (confirmDialog != null && confirmDialog.isShowing()) {
                return;
            }
            // ReviewDialogListener gets this object, the purchase id and 0 here, while
            // showCancelDialog passes 1.
            reviewDialog = DialogUtils.INSTANCE.showSimpleDialog(activity.getString(2131953344), activity, null,
                    new ReviewDialogListener(this, purchaseId, 0));
            reviewDialog.setOnDismissListener(new ReviewDismissListener());
        } else {
            // With no review left, the purchase is finished without asking the user first.
            performFinishPurchase(purchaseId);
        }
    }

    /**
     * Hides the back button and, for a non-compact layout, the link-info view, then starts the
     * finish request and stores it.
     */
    public final void performFinishPurchase(long purchaseId) {
        binding.buttonBack.setVisibility(View.GONE);
        if (!compact)
            binding.boxberryLinkInfo.setVisibility(View.GONE);
        PerformFinishPurchaseRequest request = new PerformFinishPurchaseRequest(activity, cartHandler, binding);
        request.performFinishPurchaseRequest(purchaseId);
        // The request is stored only after it has been started.
        finishRequest = request;
    }

    public final void showCancelDialog(long purchaseId) {
        // Only the confirmation dialog is checked here, not the review dialog.
        if (confirmDialog != null && confirmDialog.isShowing())
            return;

        String title = activity.getString(2131953835);
        String message = activity.getString(2131953961);
        String positiveButtonText = activity.getString(2131952973);

        confirmDialog = DialogUtils.INSTANCE.showTwoButtonDialog(activity,
                null,
                title,
                message,
                positiveButtonText,
                new ReviewDialogListener(this, purchaseId, 1),
                new DialogAction(21),
                true);
        // The dismiss listener is attached after showTwoButtonDialog returns.
        confirmDialog.setOnDismissListener(new ReviewDismissListener());
    }

}
