/*
 * Sets up the chat note dialog's window as a side effect of construction, and the object keeps no
 * state. The dialog is made cancelable, and its window is sized, given the pop-up animation,
 * centered and given a transparent background. Width is the screen width less a fixed dimension.
 * Height is the screen height left after the action bar and status bar, divided by 1.5.
 */
package ru.zentevia.presentation.fragment.chat.note;

import android.app.Dialog;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import ru.zentevia.MainActivity;
import ru.zentevia.R;

import unnamed.StatusBarUtils;

public final class DialogParams {
    public DialogParams(MainActivity mainActivity, Dialog dialog) {
        mainActivity.getClass();
        dialog.getClass();
        // This is applied even when the dialog has no window, in which case it is the only setting
        // made.
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        Resources resources = mainActivity.getResources();
        resources.getClass();
        DisplayMetrics dm = new DisplayMetrics();
        mainActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: a 1080-pixel-wide display with a 96-pixel dimension gives a width of 984.
        int width = dm.widthPixels - resources.getDimensionPixelSize(R.dimen.chat_note_dialog_width);
        dm = new DisplayMetrics();
        mainActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int windowHeight = dm.heightPixels;

        TypedValue typedValue = new TypedValue();
        // The theme attribute is resolved to its resource id so that the size can be read in
        // pixels. This needs the attribute to point at a dimension resource.
        mainActivity.getTheme().resolveAttribute(R.attr.actionBarSize, typedValue, true);
        int resourceId = typedValue.resourceId;
        int actionBarHeight = mainActivity.getResources().getDimensionPixelSize(resourceId);

        int statusBarHeight = StatusBarUtils.getStatusBarHeight(mainActivity);
        int rectHeight = windowHeight - actionBarHeight - statusBarHeight;
        double minAspectRatio = 1.5;
        // Example: a 1920-pixel height less a 168-pixel action bar and a 72-pixel status bar
        // leaves 1680, which gives 1120. The cast drops any fraction.
        int height = (int)(rectHeight / minAspectRatio);
        // Each window step has its own null check, so a dialog without a window skips all of them.
        if (window != null) {
            window.setLayout(width, height);
        }

        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = R.style.PopUpDialogAnimation;
            }
        }

        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }

        if (window != null) {
            int transparentColor = android.R.color.transparent;
            window.setBackgroundDrawableResource(transparentColor);
        }
    }
}
