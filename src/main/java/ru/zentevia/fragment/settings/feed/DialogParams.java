/*
 * Applies a fixed look to a dialog's window: it can be cancelled, it uses a custom open and close
 * animation, it has no title bar, it wraps its content, and its background is transparent so the
 * inflated layout draws its own frame.
 */
package ru.zentevia.fragment.settings.feed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import ru.zentevia.R;

class DialogParams {
    private Dialog dialog;
    private Window window;

    protected DialogParams(Dialog dialog) {
        this.dialog = dialog;
        this.window = dialog.getWindow();
    }

    protected void set() {
        dialog.setCancelable(true);

        // Параметры окна
        window.getAttributes().windowAnimations = R.style.loginDialogAnimation;
        // Window features can only be requested before the dialog's content view is set, so set()
        // has to run before that happens.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
