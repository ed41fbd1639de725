/*
 * Single-method contract that maps a shared content state, its bounding Rect, the layout direction
 * and a unit.b value to a graphics.q result.
 */
package unnamed;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.LayoutDirection;

public interface SharedElementShapeProvider {
    androidx.compose.ui.graphics.q shapeFor(SharedTransitionScope.SharedContentState sharedContentState, Rect rect, LayoutDirection layoutDirection, androidx.compose.ui.unit.b density);
}
