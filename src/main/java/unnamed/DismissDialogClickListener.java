/*
 * Click listener that closes the AlertDialog wrapped by an LmAlertDialog when the view it is set
 * on is clicked.
 */
package unnamed;

import android.view.View;

import ru.zentevia.core.design_system.view.dialog.LmAlertDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Selects one of two branches, and both dismiss, so every kind acts the same.
     */
    public final int kind;
    public final LmAlertDialog dialog;

    public DismissDialogClickListener(LmAlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        LmAlertDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.getAlertDialog().dismiss();
                return;
            default:
                dialog.getAlertDialog().dismiss();
                return;
        }
    }
}
