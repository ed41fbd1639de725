/*
 * Extends StyledModifier with one method that receives a NodeCoordinator.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;

public interface NodeCoordinatorListener extends StyledModifier {
    void onCoordinatorChanged(NodeCoordinator nodeCoordinator);
}
