/*
 * Turns a failed server request into at most one alert dialog. The message comes either from the
 * transport-level error category or, when that category defers, from a numeric server code carried
 * in the error message. showByType classifies the error through ServerApiErrors and
 * ServerResponseErrors and then calls showDialog. showDialog cancels the dialog remembered in the
 * shared static lastDialog and stores the new one. The out-of-stock message carries a tappable
 * word whose click dismisses that remembered dialog and posts a redirect event on RxBus.
 */
package ru.zentevia.server.errors;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import errorsender.AppLog;

import java.net.UnknownHostException;

import ru.zentevia.R;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.dialog.DialogUtils;

import server.ServerApiException;
import server.ServerApiRequest;

public class ErrorDialog {
    /**
     * Most recently shown dialog, shared by all activities; clearDialog only drops this reference,
     * so a dialog forgotten that way is not cancelled by the next showDialog.
     */
    private static AlertDialog lastDialog;

    public static void clearDialog() {
        lastDialog = null;
    }

    public static void showByType(final Activity activity, final ServerApiRequest.RequestError errorObj, String errorMsg) {
        showByType(activity, errorObj, errorMsg, null);
    }

    public static void showByType(final Activity activity, final ServerApiRequest.RequestError errorObj,
                                  String errorMsg, final DialogInterface.OnClickListener listener) {
        ServerApiException exception = errorObj.getServerApiException();
        // Stores the exception's message on the shared enum constant; every listed category except
        // API_RESPONSE_ERROR allows a dialog and is handled in the branch below.
        ServerApiErrors apiError = ServerApiErrors.getErrorByException(exception)
                .putError(exception.getMessage());

        if (apiError.isCanShowDialog()) {
            // An unresolved host stays silent unless the request asked for a no-connection dialog.
            if (errorObj.getException() instanceof UnknownHostException && !errorObj.isShowNoConnectionDialog()) {
                return;
            }

            showDialog(activity, activity.getString(apiError.getStringId()), listener);
            return;
        }

        // Among the listed categories only API_RESPONSE_ERROR gets here, and errorMsg is read as a
        // server code: "608" gives the out-of-stock dialog, "9999" falls back to UNEXPECTED_ERROR,
        // and codes 14 and 505 show nothing.
        try {
            ServerResponseErrors respError = ServerResponseErrors.getError(Integer.valueOf(errorMsg));

            if (respError.isCanShowErrorDialog()) {
                if (respError == ServerResponseErrors.ITEM_OUT_OF_STOCK) {
                    showItemOutOfStockDialog(activity, listener);
                } else {
                    showDialog(activity, activity.getString(respError.getErrorStringId()), listener);
                }
            }

        } catch (NumberFormatException e) {
            // A non-numeric or null errorMsg, such as "abc", is shown as the message text itself.
            if (apiError == ServerApiErrors.API_RESPONSE_ERROR)
                showDialog(activity, errorMsg, listener);
        }
    }

    public static void showDialog(Activity activity, CharSequence msg) {
        showDialog(activity, msg, null);
    }

    public static void showDialog(final Activity activity, CharSequence msg,
                                  final DialogInterface.OnClickListener onDismissListener) {
        try {
            // Cancelling first keeps at most one tracked dialog visible; it happens even when the
            // activity is finishing and nothing new is shown.
            cancelLastDialog();

            if (activity.isFinishing())
                return;

            lastDialog = DialogUtils.INSTANCE.showMessage(msg, activity, onDismissListener);

        } catch (IllegalArgumentException iae) {
            AppLog.error(iae);
        }
    }

    public static void showItemOutOfStockDialog(final Activity activity,
                                                final DialogInterface.OnClickListener onDismissListener) {
        ClickableSpan cs = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (lastDialog != null)
                    lastDialog.dismiss();

                RxBus.INSTANCE.publish("REDIRECT_MASTER_SHOP", false);
            }
        };

        String fullTxt = activity.getString(R.string.error_item_not_available);
        String word = activity.getString(R.string.error_item_not_available_link_word);
        // The link word must occur in the full text; otherwise indexOf returns -1 and setSpan
        // rejects the negative start.
        int start = fullTxt.indexOf(word);

        SpannableString ss = new SpannableString(fullTxt);
        ss.setSpan(cs, start, start + word.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        showDialog(activity, ss, onDismissListener);
    }

    private static void cancelLastDialog() {
        if (lastDialog != null && lastDialog.isShowing())
            lastDialog.cancel();
    }
}
