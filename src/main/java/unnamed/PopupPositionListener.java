/*
 * Notified with a popup layout and two ints when its position changes.
 */
package unnamed;

import androidx.compose.ui.window.PopupLayout;

public interface PopupPositionListener {
    void onPositionChanged(PopupLayout popupLayout, int i, int i2);
}
