/*
 * Styles an AlertDialog's buttons once it is shown. The positive button is disabled and greyed out
 * when empty text is not allowed and the text is empty, and the negative button always gets the
 * given colour. A delayed task is then posted on the edit text.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import ru.zentevia.core.utils.dialog.DialogUtils;

public final class EmptyInputDialogListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final boolean allowEmpty;
    public final CharSequence text;
    public final int buttonColor;
    public final EditText editText;
    public final Context context;

    public EmptyInputDialogListener(AlertDialog alertDialog, boolean z, CharSequence charSequence, int i, EditText editText, Context context) {
        this.dialog = alertDialog;
        this.allowEmpty = z;
        this.text = charSequence;
        this.buttonColor = i;
        this.editText = editText;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        DialogUtils dialogUtils = DialogUtils.INSTANCE;
        AlertDialog alertDialog = this.dialog;
        // Button lookup happens in onShow because the dialog's buttons exist by then. Here -1 is
        // the positive button and -2 the negative.
        Button button = alertDialog.getButton(-1);
        boolean z = this.allowEmpty;
        int i = this.buttonColor;
        // The positive button keeps the given colour and stays enabled when allowEmpty is true or
        // the text is non-empty. Null text counts as empty for TextUtils.isEmpty.
        if (z || !TextUtils.isEmpty(this.text)) {
            button.setTextColor(i);
        } else {
            button.setTextColor(Color.parseColor("#9E9E9E"));
            button.setEnabled(false);
        }
        alertDialog.getButton(-2).setTextColor(i);
        // The DispatchingRunnable runs 300 ms after showing, on the edit text's message queue,
        // with the edit text and context as its arguments.
        this.editText.postDelayed(new DispatchingRunnable(11, this.editText, this.context), 300L);
    }
}
