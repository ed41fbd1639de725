package unnamed;

import android.content.DialogInterface;

/**
 * Stands in for the missing negative-button listener of the two-button dialogs (written from its
 * callers). Every kind only dismisses the dialog.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
