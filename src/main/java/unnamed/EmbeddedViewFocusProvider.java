/*
 * Supplies a Rect for an embedded view's focus area.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public interface EmbeddedViewFocusProvider {
    Rect getEmbeddedViewFocusRect();
}
