/*
 * Runs one of two back actions when the platform reports a back invocation: mode 0 forwards to the
 * target as a BackGestureCallback, and any other mode runs the target as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedAction implements OnBackInvokedCallback {
    public final int mode;
    public final Object target;

    public BackInvokedAction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    public final void onBackInvoked() {
        int i = this.mode;
        Object obj = this.target;
        // The target is cast only when the callback fires, so a target of the wrong type for its
        // mode fails here with ClassCastException, not at construction.
        switch (i) {
            case 0:
                ((BackGestureCallback) obj).onBackInvoked();
                return;
            default:
                ((Runnable)obj).run();
                return;
        }
    }
}
