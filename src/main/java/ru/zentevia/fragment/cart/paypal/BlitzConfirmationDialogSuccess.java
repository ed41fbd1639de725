/*
 * Shows a successful payment. The message names the master and, when a shipment date is known, the
 * reserve-until date; the master's name inside the text is a clickable span that reports the
 * master id. Button press and cancel both report onSuccessButtonClick.
 */
package ru.zentevia.fragment.cart.paypal;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.cart.paypal.EntityBlitzPaymentResult;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.utils.TimeUtils;

class BlitzConfirmationDialogSuccess extends BlitzConfirmationDialog {

    /**
     * Server dates arrive in SERVER_DATE_FORMAT and are shown in APP_DATE_FORMAT, which puts the
     * day first and drops the seconds.
     */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String APP_DATE_FORMAT = "dd.MM.yyyy HH:mm";
    private EntityBlitzPaymentResult paymentResult;
    private final Listener listener;

    BlitzConfirmationDialogSuccess(Activity activity, EntityBlitzPaymentResult paymentResult, Listener listener) {
        super(activity);
        this.paymentResult = paymentResult;
        this.listener = listener;
    }

    @Override
    protected DialogInterface.OnClickListener getButtonListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onSuccessButtonClick();
            }
        };
    }

    @Override
    protected DialogInterface.OnCancelListener getCancelListener() {
        // Cancel maps to the same callback as the button, so a back press or a tap outside ends
        // the flow the same way.
        return new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.onSuccessButtonClick();
            }
        };
    }

    @Override
    protected SpannableString getMessage() {
        return buildMessage();
    }

    private SpannableString buildMessage() {
        String message;
        String reserveTo = paymentResult.getShipmentDate();

        // An empty shipment date or the all-zero server date means there is no reserve date, so
        // the message without a date is used; any other value is converted and passed as the
        // second format argument.
        if (reserveTo.equals("") || reserveTo.equals("0000-00-00 00:00:00")) {
            message = mActivity.getString(R.string.payment_legal_success_body, paymentResult.getMasterName());
        } else {
            String formattedDate = TimeUtils.convertDateFromTo(paymentResult.getShipmentDate(),
                    SERVER_DATE_FORMAT,
                    APP_DATE_FORMAT);

            message = mActivity.getString(R.string.payment_success_body,
                    paymentResult.getMasterName(), formattedDate);
        }
        // The master name is passed separately so that StringUtils can make that part of the
        // message clickable.
        return getSpannable(message, paymentResult.getMasterName());
    }

    private SpannableString getSpannable(String message, String mastername) {
        return StringUtils.getClickableSpannable(message, mastername,
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View textView) {
                        // The master id is read from the result at tap time, and the dialog is
                        // closed after the callback through the base class dismiss().
                        listener.onMasterShopClick(paymentResult.getMasterId());
                        dismiss();
                    }
                });
    }

    @Override
    protected int getButtonTitleId() {
        return R.string.continue_purchases;
    }

    @Override
    protected int getTitleBackgroundId() {
        return R.drawable.ic_online_payment_success;
    }

    @Override
    protected int getTitleId() {
        return R.string.payment_success;
    }

    interface Listener {

        void onSuccessButtonClick();

        void onMasterShopClick(long masterId);
    }
}
