/*
 * Small view actions run as Runnables, chosen by mode. Mode 0 requests layout. Mode 1 takes focus
 * and then posts a mode-3 runnable, so the keyboard is asked for after focus. Modes 2 and 3 show
 * the soft keyboard for the view with flags 0 and 1. Any other mode animates the view gone.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;

public final class ViewRunnable implements Runnable {
    public final int mode;
    public final View view;

    public ViewRunnable(int i, View view) {
        this.mode = i;
        this.view = view;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        View view = this.view;
        switch (mode) {
            case 0:
                view.requestLayout();
                return;
            case 1:
                view.requestFocus();
                // Posting puts the keyboard request on a later pass of the view's message queue
                // instead of running it inside this call, after the focus request.
                view.post(new ViewRunnable(3, view));
                return;
            case 2:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 3:
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT, whereas mode 2 passes 0, meaning no
                // flags.
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
                return;
            default:
                WorkPageFragment.Companion companion = WorkPageFragment.Companion;
                ViewUtils2.animateGone(view);
                return;
        }
    }
}
