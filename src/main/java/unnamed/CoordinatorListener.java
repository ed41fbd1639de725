/*
 * A LayoutModifier that is also handed a Compose NodeCoordinator through attachCoordinator.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;

public interface CoordinatorListener extends LayoutModifier {
    void attachCoordinator(NodeCoordinator nodeCoordinator);
}
