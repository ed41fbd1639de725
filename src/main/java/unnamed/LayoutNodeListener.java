/*
 * Adds one hook that receives a Compose LayoutNode to StyledModifier.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public interface LayoutNodeListener extends StyledModifier {
    void onLayoutNodeAttached(LayoutNode layoutNode);
}
