/*
 * Interface combining androidx.compose.ui.layout.h with access to a backing LayoutNode.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public interface LayoutNodeOwner extends androidx.compose.ui.layout.h {
    LayoutNode getLayoutNode();
}
