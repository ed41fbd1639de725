/*
 * Shows two payment-related warning dialogs, each gated by a persisted per-user check, and lets a
 * phrase inside each message open a web page. The constructor runs the delayed-sending check at
 * once. The not-enough-work check runs only when a caller invokes it. Each dialog is built on its
 * first show with a clickable message and then cached. Later shows reuse the dialog and reapply
 * the button color. The last-show marker is saved before the dialog appears, so the next check of
 * the gate already counts this show.
 */
package ru.zentevia.fragment.payments;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ru.zentevia.R;
import ru.zentevia.persisted.User;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;

public class PaymentWarningWindowHandler {

    private final static String ZENTEVIA_URL = "http://www.craft-market.example/";
    /**
     * Tapping the phrase dismisses the delayed-sending dialog, then opens the page. The dialog
     * field is read at click time, and it is already set by then because this span is attached
     * only when that dialog is built.
     */
    private final ClickableSpan delayedSendingSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            delayedSendingDialog.dismiss();
            openZenteviaWeb();
        }
    };
    private final ClickableSpan workNotEnoughSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            workNotEnoughDialog.dismiss();
            openZenteviaWeb();
        }
    };

    /**
     * Source of strings, resources and colors, host of both dialogs, and context for the browser
     * launch, kept for the handler's whole lifetime.
     */
    private final Activity owner;
    /**
     * Null until the first show, then reused for every later show.
     */
    private AlertDialog delayedSendingDialog;
    private AlertDialog workNotEnoughDialog;

    public PaymentWarningWindowHandler(Activity owner) {
        this.owner = owner;
        // Running the check here means that constructing the handler can show the dialog
        // immediately.
        checkDelayedSending();
    }

    private void checkDelayedSending() {
        if (User.canShowDelayedSendingDialog()) {
            User.saveDelayedSendingLastShow();
            showDelayedSendingDialog();
        }
    }

    /**
     * Public entry for the second warning, following the same gate, record and show order as the
     * first.
     */
    public void checkForShowWorkNotEnoughDialog() {
        if (User.canShowWorkNotEnoughDialog()) {
            User.saveWorkNotEnoughLastShow();
            showWorkNotEnoughDialog();
        }
    }

    private void showDelayedSendingDialog() {
        // The first show builds the title and the clickable message. DialogUtils both shows the
        // dialog and returns it, so it can be cached.
        if (delayedSendingDialog == null) {
            String title = owner.getString(R.string.delayed_sending_warning_title);
            SpannableString message = getSpannableMessage(
                    owner.getString(R.string.delayed_sending_warning_message),
                    owner.getString(R.string.delayed_sending_warning_clickable_expression),
                    delayedSendingSpan
            );
            delayedSendingDialog = DialogUtils.INSTANCE.showMessageWithLinkAndTitle(owner, title, message);
        } else {
            delayedSendingDialog.show();
            // AlertDialog creates its buttons when it is shown, so the recoloring comes after
            // show().
            DialogUtils.INSTANCE.changeButtonsColor(delayedSendingDialog, owner.getResources().getColor(R.color.orange_primary));
        }
    }

    private void showWorkNotEnoughDialog() {
        if (workNotEnoughDialog == null) {
            String title = owner.getString(R.string.work_not_enough_warning_title);
            SpannableString message = getSpannableMessage(
                    owner.getString(R.string.work_not_enough_warning_message),
                    owner.getString(R.string.work_not_enough_warning_clickable_expression),
                    workNotEnoughSpan
            );
            workNotEnoughDialog = DialogUtils.INSTANCE.showMessageWithLinkAndTitle(owner, title, message);
        } else {
            workNotEnoughDialog.show();
            DialogUtils.INSTANCE.changeButtonsColor(workNotEnoughDialog, owner.getResources().getColor(R.color.orange_primary));
        }
    }

    /**
     * StringUtils makes the given expression inside the message clickable with the supplied span.
     */
    private SpannableString getSpannableMessage(String message, String clickableExpression, ClickableSpan span) {
        return StringUtils.getClickableSpannable(message, clickableExpression, span);
    }

    private void openZenteviaWeb() {
        // Chrome is used when it is installed; otherwise the device's default browser opens the
        // same address.
        if (ContextExtKt.isChromeAppInstalled(owner)) {
            ContextExtKt.openChrome(owner, ZENTEVIA_URL);
        } else {
            ContextExtKt.openDefaultBrowser(owner, ZENTEVIA_URL);
        }
    }
}
