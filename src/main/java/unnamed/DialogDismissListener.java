/*
 * Click listener that dismisses the LottieAnimationDialog passed to its constructor when its view
 * is clicked. kind selects a switch branch, but case 0 and every other kind both dismiss the same
 * dialog.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import ru.zentevia.presentation.dialogs.LottieAnimationDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final LottieAnimationDialog dialog;

    public DialogDismissListener(LottieAnimationDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is held through its DialogFragment type, which is where dismiss comes from.
        DialogFragment dialogFragment = this.dialog;
        switch (this.kind) {
            case 0:
                int i = LottieAnimationDialog.defaultCode;
                dialogFragment.dismiss();
                return;
            default:
                int i2 = LottieAnimationDialog.defaultCode;
                dialogFragment.dismiss();
                return;
        }
    }
}
