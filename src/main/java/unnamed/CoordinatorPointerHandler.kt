/*
 * Declares a suspending hook that runs a dispatch block against a node coordinator.
 */
package unnamed

import androidx.compose.ui.node.NodeCoordinator

interface CoordinatorPointerHandler : x70 {
    suspend fun dispatchOnCoordinator(
        layoutCoordinates: NodeCoordinator,
        dispatch: () -> Any?
    )
}
