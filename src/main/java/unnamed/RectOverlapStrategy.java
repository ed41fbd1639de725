/*
 * Contract for deciding whether two Rects overlap, with the TextInclusionStrategy companion
 * exposed as a constant beside it.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;

public interface RectOverlapStrategy {
    TextInclusionStrategy.Companion inclusionStrategy = TextInclusionStrategy.Companion;

    boolean overlaps(Rect rect, Rect rect2);
}
