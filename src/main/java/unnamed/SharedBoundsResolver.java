package unnamed;

import androidx.compose.ui.layout.Placeable;

/**
 * Resolves layout coordinates and offsets used for shared-bounds placement.
 */
abstract public interface SharedBoundsResolver {
    public abstract ta1 calculateBounds(Placeable.PlacementScope placementScope);

    public abstract long calculateOffset(ta1 layoutCoordinates, ta1 layoutCoordinates2, boolean isLookahead);

    public abstract ta1 resolveTarget(ta1 layoutCoordinates);
}
