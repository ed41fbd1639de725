/*
 * Copies the view tree's touch mode into the Compose view's input-mode manager each time the touch
 * mode changes.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.input.InputMode;
import androidx.compose.ui.input.InputModeManagerImpl;
import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeTouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView view;

    public ComposeTouchModeListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override // android.view.ViewTreeObserver.OnTouchModeChangeListener
    public final void onTouchModeChanged(boolean isInTouchMode) {
        InputModeManagerImpl inputModeManagerImpl = this.view.U0;
        // Touch mode selects InputMode.c and any other state selects InputMode.d; the wrapped
        // value is stored in the manager's snapshot state b.
        int mode = InputMode.c;
        if (!isInTouchMode) {
            mode = InputMode.d;
        }
        ((SnapshotMutableStateImpl) inputModeManagerImpl.b).setValue(InputMode.a(mode));
    }
}
