/*
 * Computes a popup position from anchor bounds, container size, layout direction and content size.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface PopupPositionProvider {
    long calculatePosition(IntRect intRect, long containerSize, LayoutDirection layoutDirection, long contentSize);
}
