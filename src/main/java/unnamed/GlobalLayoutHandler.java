package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;


import ru.zentevia.MainActivity;
import ru.zentevia.common.rxBus.RxBus;


/**
 * Runs one of three layout callbacks chosen by kind. target must be the type that kind casts it
 * to, or a ClassCastException follows.
 */
public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Kinds 0 and 1 are fixed. Any other value takes the prompt branch.
        switch (this.kind) {
            case 1:
                MainActivity activity = (MainActivity) this.target;
                ViewGroup viewGroup = activity.getRootView();
                if (viewGroup != null) {
                    Rect rect = new Rect();
                    viewGroup.getWindowVisibleDisplayFrame(rect);
                    int height = viewGroup.getRootView().getHeight();
                    // Example: a root height of 2000 gives a threshold of 300. A visible frame
                    // ending at 1600 leaves 400, so true is sent.
                    double d = height;
                    double d2 = 0.15d * d;
                    // The keyboard counts as shown when it covers more than 15% of the root view.
                    Object valueOf = Boolean.valueOf(((double) (height - rect.bottom)) > d2);
                    // Sent on every layout pass, not only when visibility changes.
                    RxBus.postEvent(valueOf, "KEYBOARD_VISIBILITY_CHANGED");
                    return;
                }
                return;
            // Case 0 and the old default (compose and tap-target-prompt internals; nothing in the app builds them) moved
            // unchanged to GlobalLayoutHandlerLibInternals.java.
            default:
                return;
        }
    }

    public GlobalLayoutHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
