/*
 * Entry point for showing a payment result. showPaymentResultDialog picks the success or error
 * dialog from isSuccess() and adapts that dialog's own listener onto this class's Listener, so
 * callers implement a single interface. Each call builds and shows a new dialog.
 */
package ru.zentevia.fragment.cart.paypal;

import android.app.Activity;

import ru.zentevia.server.entities.cart.paypal.EntityBlitzPaymentResult;

public class BlitzConfirmationDialogHandler {

    private final Activity mActivity;
    private final Listener listener;

    public BlitzConfirmationDialogHandler(Activity activity, Listener listener) {
        mActivity = activity;
        this.listener = listener;
    }

    public void showPaymentResultDialog(EntityBlitzPaymentResult paymentResult) {
        BlitzConfirmationDialog dialog;
        if (paymentResult.isSuccess()) {
            dialog = new BlitzConfirmationDialogSuccess(mActivity, paymentResult,
                    new BlitzConfirmationDialogSuccess.Listener() {

                        @Override
                        public void onSuccessButtonClick() {
                            listener.onButtonClick();
                        }

                        @Override
                        public void onMasterShopClick(long masterId) {
                            // Only the success dialog can ask for a profile; every callback of the
                            // error dialog maps to onButtonClick.
                            listener.onNeedOpenProfile(masterId);
                        }
                    });
        } else {
            dialog = new BlitzConfirmationDialogError(mActivity, paymentResult,
                    new BlitzConfirmationDialogError.Listener() {
                        @Override
                        public void onButtonClick() {
                            listener.onButtonClick();
                        }
                    });
        }
        dialog.show();
    }

    /**
     * onButtonClick arrives for the dialog button and for cancel in both cases, and also for link
     * taps in the error dialog.
     */
    public interface Listener {

        void onButtonClick();

        void onNeedOpenProfile(long masterId);
    }
}
