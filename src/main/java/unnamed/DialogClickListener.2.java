package unnamed;

import android.content.DialogInterface;

import ru.zentevia.core.utils.dialog.DialogUtils;

/**
 * Every variant runs the same action, and the dialog and the clicked button index are ignored.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final NoArgAction2 action;

    public DialogClickListener(NoArgAction2 action, int i) {
        this.variant = i;
        this.action = action;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                // Reading DialogUtils.instance initialises DialogUtils first if it hasn't been
                // initialised yet.
                DialogUtils dialogUtils = DialogUtils.instance;
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
    }
}
