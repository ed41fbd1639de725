/*
 * Contract for layout code: find bounds coordinates during placement, compute a packed offset
 * between two coordinate sets (with a lookahead flag), and map coordinates to a target.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

abstract public interface SharedBoundsResolver {
    public abstract androidx.compose.ui.layout.LayoutCoordinates calculateBounds(Placeable.PlacementScope placementScope);

    public abstract long calculateOffset(androidx.compose.ui.layout.LayoutCoordinates layoutCoordinates, androidx.compose.ui.layout.LayoutCoordinates layoutCoordinates2, boolean isLookahead);

    public abstract androidx.compose.ui.layout.LayoutCoordinates resolveTarget(androidx.compose.ui.layout.LayoutCoordinates layoutCoordinates);
}
