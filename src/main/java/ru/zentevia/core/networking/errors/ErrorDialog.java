/*
 * Turns failed server requests into alert dialogs on an Activity. showByType shows a generic
 * string for transport-level errors. For API response errors it parses a server code from its url
 * argument, and that code picks a plain, out-of-stock or cart-limit dialog. The plain and
 * out-of-stock dialogs go through showDialog, which keeps one static lastDialog and cancels the
 * previous one if it is still showing. The helpers at the end unwrap posted event objects and pass
 * them to these same paths.
 */
package ru.zentevia.core.networking.errors;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import errorsender.AppLog;

import java.net.UnknownHostException;

import org.koin.java.KoinJavaComponent;

import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl;
import ru.zentevia.core.utils.dialog.DialogUtils;

import server.ServerApiException;
import server.ServerApiRequest;

import unnamed.CommonCoordinator;
import kotlin.Lazy;

public class ErrorDialog {
    /**
     * Resolved through Koin only on the first getValue, so the coordinator is looked up when the
     * cart button is first pressed.
     */
    public static Lazy<CommonCoordinator> commonCoordinator = KoinJavaComponent.inject(CommonCoordinator.class);

    /**
     * Set only by showDialog and nulled only by clearDialog; the two-button cart dialog is never
     * stored here.
     */
    private static AlertDialog lastDialog;

    public static void onOpenCartClick(DialogInterface dialog, int which) {
        ErrorDialog.handleOpenCartClick(dialog, which);
    }

    public static void onDismissClick(DialogInterface dialog, int which) {
        ErrorDialog.handleDismissClick(dialog, which);
    }

    public static AlertDialog getLastDialog() {
        return lastDialog;
    }

    private static void cancelLastDialog() {
        if (lastDialog != null && lastDialog.isShowing()) {
            lastDialog.cancel();
        }

    }

    public static void clearDialog() {
        lastDialog = null;
    }

    private static void handleOpenCartClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((CommonCoordinatorImpl) commonCoordinator.getValue()).showFirstStepBasket();
    }

    private static void handleDismissClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void showByType(Activity activity, ServerApiRequest.RequestError requestError, String url, DialogInterface.OnClickListener onDismissClick) {
        ServerApiException requestException = requestError.exception;

        // putError(null) clears any message left on the shared enum constant by an earlier call.
        ServerApiErrors error = ServerApiErrors.getErrorByException(requestException).putError(null);

        if (error.isCanShowDialog()) {
            // An unknown host that is not retryable shows nothing; any other cause, or a retryable
            // unknown host, shows the error's own string.
            if (!(requestError.cause instanceof UnknownHostException) || requestError.retryable) {
                showDialog(activity, activity.getString(error.getStringId()), onDismissClick);
            }
        } else {
            try {
                // Here url carries the server's numeric code: "608" gives ITEM_OUT_OF_STOCK, "999"
                // gives UNEXPECTED_ERROR, and non-numeric text jumps to the catch.
                ServerResponseErrors serverResponseError = ServerResponseErrors.getError(Integer.valueOf(url));
                if (serverResponseError.isCanShowErrorDialog()) {
                    if (serverResponseError == ServerResponseErrors.ITEM_OUT_OF_STOCK) {
                        showItemOutOfStockDialog(activity, onDismissClick);
                    } else if (serverResponseError == ServerResponseErrors.CART_ERROR_ITEM_BY_MASTER_LIMIT || serverResponseError == ServerResponseErrors.CART_ERROR_ITEMS_LIMIT) {
                        showCartErrorItemsLimitDialog(activity, activity.getString(serverResponseError.getErrorStringId()));
                    } else {
                        showDialog(activity, activity.getString(serverResponseError.getErrorStringId()), onDismissClick);
                    }
                }
            } catch (NumberFormatException e) {
                // Only API_RESPONSE_ERROR has canShowDialog false, so with the shown table this
                // always holds and the raw text itself becomes the message.
                if (error == ServerApiErrors.API_RESPONSE_ERROR) {
                    showDialog(activity, url, onDismissClick);
                }
            }
        }
    }

    private static void showCartErrorItemsLimitDialog(Activity activity, CharSequence message) {
        // Bypasses showDialog, so any previous lastDialog is not cancelled and this dialog is not
        // tracked.
        DialogUtils.showTwoButtonDialog(
                activity,
                "Корзина переполнена", message,
                activity.getString(2131953961),
                activity.getString(2131952685),
                ErrorDialog::onOpenCartClick,
                ErrorDialog::onDismissClick,
                true
        );
    }

    public static void showDialog(Activity activity, CharSequence message, DialogInterface.OnClickListener handleDismissClick) {
        try {
            // Cancels first, so a still-visible tracked dialog goes away even when the activity is
            // finishing and nothing new is shown.
            cancelLastDialog();
            // A finishing activity gets no new dialog, and lastDialog keeps its old, now
            // cancelled, value.
            if (activity.isFinishing()) {
                return;
            }

            lastDialog = DialogUtils.showSimpleDialog(message, activity, null, handleDismissClick);

        } catch (IllegalArgumentException e) {
            AppLog.logException(e);
        }
    }

    public static void showItemOutOfStockDialog(Activity activity, DialogInterface.OnClickListener onDismissClick) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The click can only come after showDialog below has stored this dialog, so this
                // normally dismisses the out-of-stock dialog itself, unless another dialog has
                // replaced it.
                if (getLastDialog() != null) {
                    getLastDialog().dismiss();
                }

                RxBus.postEvent(false, "redirect_master_shop");
            }
        };

        String additionalText = activity.getString(2131952402);
        String fullText = activity.getString(2131952401);
        // The clickable span covers the first occurrence of the shorter string inside the full
        // text.
        int additionalTextStartPosition = fullText.indexOf(additionalText);

        SpannableString spannableString = new SpannableString(fullText);
        spannableString.setSpan(
                clickableSpan,
                additionalTextStartPosition,
                additionalTextStartPosition + additionalText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        showDialog(activity, spannableString, onDismissClick);
    }

    public static void showDialog(Activity activity, CharSequence message) {
        showDialog(activity, message, null);
    }

    public static void showByType(Activity activity, ServerApiRequest.RequestError requestError, String url) {
        showByType(activity, requestError, url, null);
    }

    /** SHOW_SIMPLE_ERROR: the message alone; a null message shows nothing. */
    public static void showSimpleError(Activity activity, String message) {
        if (message != null) {
            showDialog(activity, message);
        }
    }

    /** SHOW_SIMPLE_ERROR_BY_SERVER_RESPONSE_ERRORS: the text of the posted ServerResponseErrors. */
    public static void showServerResponseErrors(Activity activity, Object event) {
        // Ignores events that are not ServerResponseErrors and codes whose dialog flag is false.
        if (event instanceof ServerResponseErrors && ((ServerResponseErrors) event).isCanShowErrorDialog()) {
            showDialog(activity, activity.getString(((ServerResponseErrors) event).getErrorStringId()));
        }
    }

    /** SHOW_ERROR_DIALOG: a RequestErrorBundle, shown by the type of its error. */
    public static void showErrorDialog(Activity activity, Object event) {
        // The bundle's message is passed on as the url argument, so it is read either as a numeric
        // code or as text to show.
        if (event instanceof RequestErrorBundle && ((RequestErrorBundle) event).getError() != null) {
            showByType(activity, ((RequestErrorBundle) event).getError(), ((RequestErrorBundle) event).getMessage());
        }
    }


}
