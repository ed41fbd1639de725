/*
 * Base for the payment result dialogs. show() assembles an AlertDialog from hooks the subclasses
 * supply (title text, title image, message, button label and listeners) and keeps it in a field so
 * that dismiss() and getDialog() can reach it later. That field stays null until show() runs, so
 * neither of those two may be used before it.
 */
package ru.zentevia.fragment.cart.paypal;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ru.zentevia.R;
import ru.zentevia.core.utils.dialog.DialogUtils;

abstract class BlitzConfirmationDialog {

    public AlertDialog getDialog() {
        return dialog;
    }

    protected final Activity mActivity;
    private AlertDialog dialog;

    BlitzConfirmationDialog(Activity activity) {
        this.mActivity = activity;
    }

    protected void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        // Cancelable, so a back press or a touch outside runs the subclass cancel listener instead
        // of the button listener.
        builder.setCancelable(true)
                .setView(inflateDialogView())
                .setPositiveButton(getButtonTitleId(), getButtonListener())
                .setOnCancelListener(getCancelListener());

        dialog = builder.create();
        dialog.show();

        // Button colour and window size are applied after show(), once the AlertDialog has created
        // its buttons and window; the layout call stretches the dialog to full screen width with
        // content height.
        DialogUtils.INSTANCE.setButtonsTextColor(dialog, mActivity.getResources().getColor(R.color.orange_primary));

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View inflateDialogView() {
        // Inflated with no parent because the AlertDialog attaches the view itself through
        // setView.
        View layout = LayoutInflater.from(mActivity).inflate(R.layout.blitz_dialog_content, null);
        ((TextView) layout.findViewById(R.id.title)).setText(mActivity.getString(getTitleId()));
        TextView message = layout.findViewById(R.id.message);
        message.setText(getMessage());
        ((ImageView) layout.findViewById(R.id.title_background)).setImageResource(getTitleBackgroundId());
        // LinkMovementMethod is what makes the ClickableSpans in the subclass message react to
        // taps; without it the spans would render but do nothing.
        message.setMovementMethod(new LinkMovementMethod());
        return layout;
    }

    protected void dismiss() {
        dialog.dismiss();
    }

    protected abstract SpannableString getMessage();

    protected abstract DialogInterface.OnCancelListener getCancelListener();

    protected abstract DialogInterface.OnClickListener getButtonListener();

    protected abstract int getButtonTitleId();

    protected abstract int getTitleBackgroundId();

    protected abstract int getTitleId();
}
