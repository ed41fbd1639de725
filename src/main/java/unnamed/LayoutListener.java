package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * One global-layout listener class with two uses chosen by mode. The type of target must match the
 * mode, or the cast below fails.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final Object target;
    public final View view;

    public LayoutListener(Object obj, View view, int i) {
        this.mode = i;
        this.target = obj;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        MutableSizeState mutableSizeState;
        switch (this.mode) {
            // Mode 0 (firebase-perf FirstDrawDoneListener internals; no file of the tree builds it) moved unchanged
            // to LayoutListenerLibInternals.java.
            // Any other mode writes a boolean derived from the view's insets. Missing insets count
            // as false.
            default:
                mutableSizeState = (MutableSizeState) this.target;
                View view = this.view;
                WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
                mutableSizeState.setValue(AppUtils3.isTrue(insets != null ? Boolean.valueOf(insets.isVisible(8)) : null));
                return;
        }
    }
}
