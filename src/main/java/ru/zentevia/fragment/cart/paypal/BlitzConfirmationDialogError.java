/*
 * Shows a failed payment. The server's error text is rendered as HTML with each link turned into a
 * clickable span, and button press, cancel and link taps all report through the single
 * Listener.onButtonClick callback.
 */
package ru.zentevia.fragment.cart.paypal;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import org.xml.sax.XMLReader;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.cart.paypal.EntityBlitzPaymentResult;
import ru.zentevia.common.rxBus.RxBus;

class BlitzConfirmationDialogError extends BlitzConfirmationDialog {

    private final Listener listener;
    private EntityBlitzPaymentResult paymentResult;

    BlitzConfirmationDialogError(Activity activity, EntityBlitzPaymentResult paymentResult, Listener listener) {
        super(activity);
        this.paymentResult = paymentResult;
        this.listener = listener;
    }

    @Override
    protected DialogInterface.OnClickListener getButtonListener() {
        return (d, w) -> listener.onButtonClick();
    }

    @Override
    protected DialogInterface.OnCancelListener getCancelListener() {
        return dialog -> listener.onButtonClick();
    }

    @Override
    protected SpannableString getMessage() {
        // Anchor tags are renamed so that Html.fromHtml treats them as unknown tags and hands them
        // to the custom TagHandler instead of building URL spans. For "Pay at <a
        // href='x'>shop</a>" the source becomes "Pay at <custom_link href='x'>shop</custom_link>".
        String replaceString = paymentResult.getErrorMessage().replaceAll("<a ", "<custom_link ");
        replaceString = replaceString.replaceAll("/a>", "/custom_link>");
        Html.TagHandler tagHandler = new Html.TagHandler() {

            private int startPos;

            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                // On the opening tag the current output length marks where the link text starts;
                // on the closing tag a span covers that mark up to the new end. In the example
                // startPos is 7 and the span covers "shop", offsets 7 to 11.
                if (tag.equals("custom_link") && opening) {
                    startPos = output.length();
                } else if (tag.equals("custom_link")) {
                    output.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            // dismiss() does not fire the OnCancelListener, so onButtonClick runs
                            // once per tap, followed by the redirect event published on RxBus with
                            // the value true.
                            getDialog().dismiss();
                            listener.onButtonClick();
                            RxBus.INSTANCE.publish("REDIRECT_MASTER_SHOP", true);
                        }
                    }, startPos, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        };

        // The overload with flags exists only from API 24 (N); older versions use the
        // three-argument form with the same tag handler.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? new SpannableString(Html.fromHtml(replaceString, Html.FROM_HTML_MODE_LEGACY, null, tagHandler))
                : new SpannableString(Html.fromHtml(replaceString, null, tagHandler));
    }

    @Override
    protected int getButtonTitleId() {
        return R.string.try_later;
    }

    @Override
    protected int getTitleBackgroundId() {
        return R.drawable.ic_online_payment_error;
    }

    @Override
    protected int getTitleId() {
        return R.string.payment_failed;
    }

    public interface Listener {

        void onButtonClick();
    }
}
