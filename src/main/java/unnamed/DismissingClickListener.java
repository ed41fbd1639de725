/*
 * Dialog listener that closes the dialog only when dismissOnClick is false and then passes the
 * dialog to the callback. Kind 0 and every other kind run the same steps.
 */
package unnamed;

import android.content.DialogInterface;

import ru.zentevia.core.utils.dialog.customdialog.CustomDialogUtils;

public final class DismissingClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final boolean dismissOnClick;

    public final ValueFunction callback;

    public DismissingClickListener(boolean dismissOnClick, ValueFunction callback, int kind) {
        this.kind = kind;
        this.dismissOnClick = dismissOnClick;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ValueFunction callback = this.callback;
        boolean dismissOnClick = this.dismissOnClick;
        switch (this.kind) {
            case 0:
                CustomDialogUtils instance = CustomDialogUtils.instance;
                if (!dismissOnClick) {
                    dialog.dismiss();
                }
                // The callback runs after any dismissal, so it may receive a dialog that is
                // already closed.
                callback.invoke(dialog);
                return;
            default:
                CustomDialogUtils instance2 = CustomDialogUtils.instance;
                if (!dismissOnClick) {
                    dialog.dismiss();
                }
                callback.invoke(dialog);
        }
    }
}
