/*
 * Decides in its constructor, from two persisted values, whether to show a payment warning. The
 * values are a delayed-sending count and the time of the last showing. When the count is above
 * zero and more than a day has passed, it first saves the current time. It then shows a dialog
 * whose message contains a tappable link to a shop page. The link opens in Chrome when that is
 * installed, otherwise in the stock browser. linkSpan runs the same open after dismissing
 * linkDialog.
 */
package ru.zentevia.core.utils.payments;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ru.zentevia.R;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.core.utils.dialog.DialogUtils;

import unnamed.AppUiUtils;
import unnamed.DialogAction;

/**
 * Shows the payment warning dialog at most once a day while there are delayed sendings.
 */

public class PaymentWarningWindowHandler {
    public final Activity activity;

    /**
     * dialog is built by DialogUtils when the warning is shown; dialogSpan dismisses it on tap.
     */
    public AlertDialog dialog, linkDialog;
    public final ClickableSpan linkSpan;

    public PaymentWarningWindowHandler(Activity activity) {
        this.activity = activity;

        //create link span
        linkSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                linkDialog.dismiss();

                // Each branch targets a browser package by name and passes its own chooser title
                // string.
                if (AppUiUtils.isChromeInstalled(activity)) {
                    AppUiUtils.openUrlInPackage(R.string.choose_application2, activity, "http://www.shop.example/",
                            "com.android.chrome");
                } else {
                    AppUiUtils.openUrlInPackage(R.string.choose_application, activity, "http://www.shop.example/",
                            "com.android.browser");
                }
            }
        };

        //check if this warning window must be shown
        boolean hasDelayedSending = UserPersisted.persisted.getInt("delayed_sending", 0) > 0;
        // 86400000 ms is 24 × 60 × 60 × 1000, one day. When no time is stored, the default 0 makes
        // the gap the whole current epoch time, so the first check passes.
        boolean canShowAgain = System.currentTimeMillis() - UserPersisted.persisted.getLong("delayed_sending_last_show", 0L) > 86400000L;

        //show warning window
        if (hasDelayedSending && canShowAgain) {
            // Saving the time before showing means another handler created within the same day
            // sees the new time and stays silent.
            UserPersisted.persisted.putLong(System.currentTimeMillis(), "delayed_sending_last_show");

            String message = activity.getString(R.string.lm_payment_notification);

            // Reads the dialog field at click time, by which point the dialog below has been
            // assigned.
            ClickableSpan dialogSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    dialog.dismiss();
                    if (AppUiUtils.isChromeInstalled(activity)) {
                        AppUiUtils.openUrlInPackage(R.string.choose_application2, activity, "http://www.shop.example/",
                                "com.android.chrome");
                    } else {
                        AppUiUtils.openUrlInPackage(R.string.choose_application, activity, "http://www.shop.example/",
                                "com.android.browser");
                    }
                }
            };

            // Gives StringUtils the message, the web-link text and dialogSpan to build the
            // clickable message.
            SpannableString spannableMessage = StringUtils.getClickableSpannable(message,
                    activity.getString(R.string.lm_app_web_link), 0, dialogSpan);

            //show dialog
            if (dialog == null) {
                // The close button gets an empty listener, so pressing it runs no extra code.
                dialog = DialogUtils.showSpannableDialog(activity, activity
                        .getString(R.string.lm_payment_warning_title), spannableMessage,
                        R.string.lm_close, (dialogInterface, which) -> {
                        });

            } else {
                dialog.show();
                DialogUtils.setButtonsTextColor(dialog, activity.getColor(R.color.common_green));
            }
        }
    }
}
