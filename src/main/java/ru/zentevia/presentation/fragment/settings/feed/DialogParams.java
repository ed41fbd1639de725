/*
 * Holds a dialog together with the Window its getWindow returned at construction time.
 */
package ru.zentevia.presentation.fragment.settings.feed;

import android.app.Dialog;
import android.view.Window;

class DialogParams {
    public final Dialog dialog;
    public final Window window;

    public DialogParams(Dialog dialog) {
        this.dialog = dialog;
        this.window = dialog.getWindow();
    }
}
