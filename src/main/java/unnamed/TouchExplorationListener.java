/*
 * Refreshes the delegate's stored service list whenever touch exploration turns on or off.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final AndroidComposeViewAccessibilityDelegateCompat delegate;

    public TouchExplorationListener(AndroidComposeViewAccessibilityDelegateCompat accessibilityDelegateCompat) {
        this.delegate = accessibilityDelegateCompat;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        // The new state z is ignored; both on and off query g again with -1 and overwrite k.
        this.delegate.k = this.delegate.g.getEnabledAccessibilityServiceList(-1);
    }
}
