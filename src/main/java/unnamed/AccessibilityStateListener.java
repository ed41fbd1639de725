/*
 * Keeps the owner's k list in step with the accessibility on/off state. When accessibility turns
 * on, it asks the owner's g for the enabled service list and stores the result. When it turns off,
 * no query is made and k is set to the shared empty list.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.collection.MutableIntList;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import java.util.List;

import kotlin.collections.EmptyList;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AndroidComposeViewAccessibilityDelegateCompat owner;

    public AccessibilityStateListener(AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat) {
        this.owner = androidComposeViewAccessibilityDelegateCompat;
    }

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean z) {
        List list;
        AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat = this.owner;
        if (z) {
            // -1 sets every feedback-type bit in the mask, so services of all feedback types are
            // included.
            list = androidComposeViewAccessibilityDelegateCompat.g.getEnabledAccessibilityServiceList(-1);
        } else {
            MutableIntList mutableIntList = AndroidComposeViewAccessibilityDelegateCompat.Q;
            list = EmptyList.INSTANCE;
        }
        androidComposeViewAccessibilityDelegateCompat.k = list;
    }
}
