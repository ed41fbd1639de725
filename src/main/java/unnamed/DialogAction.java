package unnamed;

import android.content.DialogInterface;

/**
 * Written from its callers (no source of its own was kept): the default listener of dialog
 * buttons that only close the dialog. The kind tells the call sites apart and changes nothing;
 * a subclass may override action, which runs after the dialog is dismissed.
 */
public class DialogAction implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    public DialogAction() {
        this(0);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        action();
    }

    public void action() {
    }
}
