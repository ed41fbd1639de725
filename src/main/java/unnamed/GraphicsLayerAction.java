/*
 * Declares one operation on a Compose GraphicsLayer that also takes a SuspendContinuation and
 * returns an untyped result.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

public interface GraphicsLayerAction {
    Object apply(GraphicsLayer graphicsLayer, SuspendContinuation continuation);
}
